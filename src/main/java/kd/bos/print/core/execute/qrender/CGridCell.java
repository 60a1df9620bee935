/*
 * Render of a grid cell, holding the text CGridCellConvert takes from getOutputText.
 */
package kd.bos.print.core.execute.qrender;

import kd.bos.print.core.model.widget.AbstractPrintWidget;

public class CGridCell extends CRender<AbstractPrintWidget> {
	private String text;

	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
}
