/*
 * Stores one exported cell's corners in page coordinates, with its style, id, layer, value and
 * parent. Width and height are computed from the corners, so they follow any later change to
 * x1..y2. AR1PNode_V2X.export fills the corners from a painter's rectangle.
 */
package kd.bos.print.core.ctrl.print.xls.widget;

import kd.bos.print.core.ctrl.kdf.util.style.Style;

/**
 * A cell of a paper, with its corners in page coordinates.
 */
public class XlsCell implements IXlsNode {
	private IXlsNode parent;
	private String id;
	private Style style;
	/**
	 * Set apart from style and never derived from it here, so it can disagree with style until a
	 * caller sets it.
	 */
	private String styleKey;
	private int layer;
	private int x1;
	private int y1;
	private int x2;
	private int y2;
	protected Object _value;

	public IXlsNode getParent() {
		return parent;
	}
	public void setParent(IXlsNode parent) {
		this.parent = parent;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Style getStyle() {
		return style;
	}
	public void setStyle(Style style) {
		this.style = style;
	}
	public String getStyleKey() {
		return styleKey;
	}
	public void setStyleKey(String styleKey) {
		this.styleKey = styleKey;
	}
	public int getLayer() {
		return layer;
	}
	public void setLayer(int layer) {
		this.layer = layer;
	}
	public int getX1() {
		return x1;
	}
	public void setX1(int x1) {
		this.x1 = x1;
	}
	public int getY1() {
		return y1;
	}
	public void setY1(int y1) {
		this.y1 = y1;
	}
	public int getX2() {
		return x2;
	}
	public void setX2(int x2) {
		this.x2 = x2;
	}
	public int getY2() {
		return y2;
	}
	public void setY2(int y2) {
		this.y2 = y2;
	}
	/**
	 * Negative if x2 is set below x1. export sets x2 to x plus width, so a rectangle at x 10 with
	 * width 30 gives 30.
	 */
	public int getWidth() {
		return x2 - x1;
	}
	public int getHeight() {
		return y2 - y1;
	}
	public Object getValue() {
		return _value;
	}
	public void setValue(Object value) {
		_value = value;
	}
}
