/*
 * Converts a line widget into a CLine. The render holds only what fillBaseProperty sets, since
 * CLine adds no fields of its own.
 */
package kd.bos.print.core.execute.qrender.convert;

import kd.bos.print.core.execute.qrender.CLine;
import kd.bos.print.core.model.widget.PWLine;

public class CLineConvert extends CRenderConvert<PWLine, CLine> {

	public CLineConvert(CPageConvert pageConvert) {
		super(pageConvert);
	}

	@Override
	protected CLine createCRender() {
		return new CLine();
	}

	@Override
	protected CLine parseFormWidget(PWLine widget) {
		CLine render = createCRender();
		fillBaseProperty(widget, render);
		return render;
	}
}
