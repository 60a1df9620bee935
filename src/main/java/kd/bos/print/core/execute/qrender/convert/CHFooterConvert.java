/*
 * Converts a PWFooter into a CHFooter. It fills the base properties first, then converts the
 * children into the render's list.
 */
package kd.bos.print.core.execute.qrender.convert;

import kd.bos.print.core.execute.qrender.CHFooter;
import kd.bos.print.core.model.widget.AbstractPrintWidget;
import kd.bos.print.core.model.widget.PWFooter;

public class CHFooterConvert extends CRenderConvert<PWFooter, CHFooter> implements IContainerConvert {

	public CHFooterConvert(CPageConvert pageConvert) {
		super(pageConvert);
	}

	@Override
	protected CHFooter createCRender() {
		return new CHFooter();
	}

	@Override
	protected CHFooter parseFormWidget(PWFooter widget) {
		CHFooter render = createCRender();
		fillBaseProperty(widget, render);
		convertChildren(widget.getChildren(), render.getChildren());
		return render;
	}

	/**
	 * Unlike CGridConvert, each child goes to whatever converter pageConvert.getConvert returns
	 * for that widget.
	 */
	@Override
	public AbstractRenderConvert getChildConvert(AbstractPrintWidget widget) {
		return pageConvert.getConvert(widget);
	}
}
