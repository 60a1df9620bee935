/*
 * Turns a rich-text widget into a CRichText render: position and size go through the inherited
 * unit conversion, then the output value's text is copied, which may be null.
 */
package kd.bos.print.core.execute.qrender.convert;

import kd.bos.print.core.execute.qrender.CRichText;
import kd.bos.print.core.model.widget.PWRichText;

public class CRichTextConvert extends CRenderConvert<PWRichText, CRichText> {

	public CRichTextConvert(CPageConvert pageConvert) {
		super(pageConvert);
	}

	@Override
	protected CRichText createCRender() {
		return new CRichText();
	}

	@Override
	protected CRichText parseFormWidget(PWRichText widget) {
		CRichText render = createCRender();
		fillBaseProperty(widget, render);
		render.setText(getOutputText(widget));
		return render;
	}
}
