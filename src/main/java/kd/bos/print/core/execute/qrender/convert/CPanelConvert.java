/*
 * Converts a PWTableTail into a CPanel. As a container, it also converts the widget's children
 * into the panel's list.
 */
package kd.bos.print.core.execute.qrender.convert;

import kd.bos.print.core.execute.qrender.CPanel;
import kd.bos.print.core.model.widget.AbstractPrintWidget;
import kd.bos.print.core.model.widget.grid.tabletail.PWTableTail;

public class CPanelConvert extends CRenderConvert<PWTableTail, CPanel> implements IContainerConvert {

	public CPanelConvert(CPageConvert pageConvert) {
		super(pageConvert);
	}

	@Override
	protected CPanel createCRender() {
		return new CPanel();
	}

	@Override
	protected CPanel parseFormWidget(PWTableTail widget) {
		CPanel render = createCRender();
		fillBaseProperty(widget, render);
		convertChildren(widget.getChildren(), render.getChildren());
		return render;
	}

	/**
	 * Each child goes to whatever converter pageConvert.getConvert returns for it, as in
	 * CHFooterConvert. CGridConvert instead uses a single cell converter for all children.
	 */
	@Override
	public AbstractRenderConvert getChildConvert(AbstractPrintWidget widget) {
		return pageConvert.getConvert(widget);
	}
}
