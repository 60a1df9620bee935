package kd.bos.print.core.ctrl.print.xls.widget;

/**
 * A container cell; the cells inside it name it as their parent.
 */
public class XlsContainer extends XlsCell {
	private boolean picContainer;

	public boolean isPicContainer() {
		return picContainer;
	}
	/**
	 * This can only turn the flag on; nothing here turns it off again.
	 */
	public void setPicContianer() {
		picContainer = true;
	}
}
