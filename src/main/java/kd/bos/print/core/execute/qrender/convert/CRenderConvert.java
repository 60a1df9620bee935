package kd.bos.print.core.execute.qrender.convert;

import java.awt.Rectangle;

import kd.bos.print.core.data.field.Field;
import kd.bos.print.core.execute.qrender.CRender;
import kd.bos.print.core.model.widget.AbstractPrintWidget;

/**
 * Converts one widget type for a page converter, in its units.
 */
public abstract class CRenderConvert<W extends AbstractPrintWidget, R extends CRender>
		extends AbstractRenderConvert<W, R> {
	protected CPageConvert pageConvert;

	/**
	 * Takes the page converter's measure and font units, so every widget converter of one page
	 * converts in the same units.
	 */
	public CRenderConvert(CPageConvert pageConvert) {
		this.pageConvert = pageConvert;
		this.measureUnit = pageConvert.measureUnit;
		this.fontUnit = pageConvert.fontUnit;
	}

	/**
	 * Each call returns a new render, which the caller then fills.
	 */
	protected abstract R createCRender();

	/**
	 * Position and size from the widget's rectangle (0.1 mm), in the measure unit.
	 */
	protected void fillBaseProperty(W widget, R render) {
		Rectangle rect = widget.getRectangle();
		// With the default units, 0.1 mm becomes mm, so a width of 600 gives 60.
		render.setX(measureUnit.fromLom(rect.x));
		render.setY(measureUnit.fromLom(rect.y));
		render.setWidth(measureUnit.fromLom(rect.width));
		render.setHeight(measureUnit.fromLom(rect.height));
	}

	/**
	 * The widget's output value as text, null when there is none.
	 */
	protected String getOutputText(W widget) {
		Field outputValue = widget.getOutputValue();
		// A missing Field and a Field that holds null both give null text.
		Object value = outputValue == null ? null : outputValue.getValue();
		return value == null ? null : value.toString();
	}
}
