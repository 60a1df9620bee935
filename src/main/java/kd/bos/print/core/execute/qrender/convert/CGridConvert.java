/*
 * Converts a grid into a CGrid. As a container, it also converts the grid's children into the
 * render's children list.
 */
package kd.bos.print.core.execute.qrender.convert;

import kd.bos.print.core.execute.qrender.CGrid;
import kd.bos.print.core.model.widget.AbstractPrintWidget;
import kd.bos.print.core.model.widget.grid.AbstractPWGrid;

public class CGridConvert extends CRenderConvert<AbstractPWGrid, CGrid> implements IContainerConvert {

	public CGridConvert(CPageConvert pageConvert) {
		super(pageConvert);
	}

	@Override
	protected CGrid createCRender() {
		return new CGrid();
	}

	@Override
	protected CGrid parseFormWidget(AbstractPWGrid widget) {
		CGrid render = createCRender();
		fillBaseProperty(widget, render);
		convertChildren(widget.getChildren(), render.getChildren());
		return render;
	}

	/**
	 * Returns the grid cell converter for every child, whatever its type. No child of a grid gets
	 * a type-specific converter through this call.
	 */
	@Override
	public AbstractRenderConvert getChildConvert(AbstractPrintWidget widget) {
		return pageConvert.getGridCellConvert();
	}
}
