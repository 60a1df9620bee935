/*
 * A cell that also carries a Line2D, which is null until set.
 */
package kd.bos.print.core.ctrl.print.xls.widget;

import java.awt.geom.Line2D;

public class XlsLine extends XlsCell {
	private Line2D line;

	public Line2D getLine() {
		return line;
	}
	public void setLine(Line2D line) {
		this.line = line;
	}
}
