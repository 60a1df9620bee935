/*
 * A cell that also carries an adjuestHeight flag, which is false until set.
 */
package kd.bos.print.core.ctrl.print.xls.widget;

public class XlsLabelCell extends XlsCell {
	private boolean adjuestHeight;

	public boolean isAdjuestHeight() {
		return adjuestHeight;
	}
	public void setAdjuestHeight(boolean adjuestHeight) {
		this.adjuestHeight = adjuestHeight;
	}
}
