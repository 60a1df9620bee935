package kd.bos.print.core.execute.qrender.convert;

import kd.bos.print.core.execute.qrender.CRenderUnit;

/**
 * Converts a widget into its render and back.
 */
public abstract class AbstractRenderConvert<W, R> {
	/**
	 * Positions and font sizes use separate units, so each can be converted on its own.
	 */
	protected CRenderUnit measureUnit;
	protected CRenderUnit fontUnit;

	/**
	 * Returns null to leave the widget out.
	 */
	protected abstract R parseFormWidget(W widget);

	/**
	 * Subclasses that need the reverse conversion must override this.
	 */
	protected W parseFromRender(R render) {
		throw new UnsupportedOperationException("no reverse conversion");
	}
}
