/*
 * Holds one cell's print style: horizontal alignment, background colour and border flag.
 * StyleHelper.getKey reads all three to build the key for a workbook cell style.
 */
package kd.bos.print.core.ctrl.kdf.util.style;

import java.awt.Color;

public class Style {
	/**
	 * Null is allowed here. getKey writes it as "null", and getStyle then leaves the workbook
	 * alignment unset.
	 */
	private Styles.HorizontalAlignment horizontalAlign;
	/**
	 * null for no fill
	 */
	private Color background;
	/**
	 * a thin line on all four sides
	 */
	private boolean border;

	public Styles.HorizontalAlignment getHorizontalAlign() {
		return horizontalAlign;
	}
	public void setHorizontalAlign(Styles.HorizontalAlignment horizontalAlign) {
		this.horizontalAlign = horizontalAlign;
	}
	public Color getBackground() {
		return background;
	}
	public void setBackground(Color background) {
		this.background = background;
	}
	public boolean isBorder() {
		return border;
	}
	public void setBorder(boolean border) {
		this.border = border;
	}
}
