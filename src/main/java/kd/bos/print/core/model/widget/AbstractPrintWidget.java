/*
 * Base of every print widget: a rectangle in 0.1 mm, a style, the bound output value and a child
 * list. The child list starts empty, is never replaced, and is filled directly through
 * getChildren.
 */
package kd.bos.print.core.model.widget;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import kd.bos.print.core.ctrl.kdf.util.style.Style;
import kd.bos.print.core.data.field.Field;

public abstract class AbstractPrintWidget {
	/**
	 * In 0.1 mm.
	 */
	private Rectangle rectangle;
	private Style style;
	/**
	 * Converters read the value through getValue; a null field is treated as having no text.
	 */
	private Field outputValue;
	/**
	 * Filled by the containers: pages, footers, table tails and grids.
	 */
	private List<AbstractPrintWidget> children = new ArrayList<AbstractPrintWidget>();

	public Rectangle getRectangle() {
		return rectangle;
	}
	public void setRectangle(Rectangle rectangle) {
		this.rectangle = rectangle;
	}
	public Style getStyle() {
		return style;
	}
	public void setStyle(Style style) {
		this.style = style;
	}
	public Field getOutputValue() {
		return outputValue;
	}
	public void setOutputValue(Field outputValue) {
		this.outputValue = outputValue;
	}
	/**
	 * Returns the live list rather than a copy, so adding to it is how pages and containers gain
	 * children.
	 */
	public List<AbstractPrintWidget> getChildren() {
		return children;
	}
}
