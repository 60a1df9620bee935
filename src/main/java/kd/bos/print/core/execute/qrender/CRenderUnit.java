package kd.bos.print.core.execute.qrender;

/**
 * A measure unit of the page, converting from 0.1 mm.
 */
public enum CRenderUnit {
	/**
	 * For example, 254 units (one inch) give 96 pixels in UNIT_PIX and 25.4 in UNIT_MM.
	 */
	UNIT_MM(0.1f), UNIT_PIX(96f / 254);

	private final float perLom;

	CRenderUnit(float perLom) {
		this.perLom = perLom;
	}

	public float fromLom(double lom) {
		return (float) (lom * perLom);
	}
}
