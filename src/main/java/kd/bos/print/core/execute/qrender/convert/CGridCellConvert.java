/*
 * Converts any print widget inside a grid into a CGridCell. fillBaseProperty is applied first,
 * then the text from getOutputText is set.
 */
package kd.bos.print.core.execute.qrender.convert;

import kd.bos.print.core.execute.qrender.CGridCell;
import kd.bos.print.core.model.widget.AbstractPrintWidget;

public class CGridCellConvert extends CRenderConvert<AbstractPrintWidget, CGridCell> {

	public CGridCellConvert(CPageConvert pageConvert) {
		super(pageConvert);
	}

	@Override
	protected CGridCell createCRender() {
		return new CGridCell();
	}

	/**
	 * Never returns null, though AbstractRenderConvert allows null to leave a widget out.
	 */
	@Override
	protected CGridCell parseFormWidget(AbstractPrintWidget widget) {
		CGridCell render = createCRender();
		fillBaseProperty(widget, render);
		render.setText(getOutputText(widget));
		return render;
	}
}
