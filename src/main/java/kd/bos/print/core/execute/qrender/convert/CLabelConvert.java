/*
 * Converts a text widget into a CLabel. fillBaseProperty runs first, then the text from
 * getOutputText is set.
 */
package kd.bos.print.core.execute.qrender.convert;

import kd.bos.print.core.execute.qrender.CLabel;
import kd.bos.print.core.model.widget.PWText;

public class CLabelConvert extends CRenderConvert<PWText, CLabel> {

	public CLabelConvert(CPageConvert pageConvert) {
		super(pageConvert);
	}

	@Override
	protected CLabel createCRender() {
		return new CLabel();
	}

	/**
	 * Returns a render for every widget, never null.
	 */
	@Override
	protected CLabel parseFormWidget(PWText widget) {
		CLabel render = createCRender();
		fillBaseProperty(widget, render);
		render.setText(getOutputText(widget));
		return render;
	}
}
