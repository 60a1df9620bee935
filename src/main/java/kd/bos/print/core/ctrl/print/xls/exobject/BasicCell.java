/*
 * Carries one exported sheet cell as plain accessors: id, type, line-index span, layer, size,
 * workbook style, value, scale model and config map. Nothing here checks one field against
 * another.
 */
package kd.bos.print.core.ctrl.print.xls.exobject;

import java.util.Map;

import org.apache.poi.ss.usermodel.CellStyle;

/**
 * A cell of the sheet: x1, x2, y1 and y2 are indexes of the lines it spans.
 */
public class BasicCell {
	private String id;
	private int type;
	private int x1;
	private int x2;
	private int y1;
	private int y2;
	private int layer;
	/**
	 * Width and height are stored on their own, unlike XlsCell, which derives them from its
	 * corners. Nothing here keeps them in step with x1..y2.
	 */
	private int width;
	private int height;
	/**
	 * A POI CellStyle belongs to the workbook that created it, so this cell's style can only be
	 * applied in that workbook.
	 */
	private CellStyle style;
	private Object value;
	private int scaleModel;
	private Map config;

	/**
	 * The id is fixed here; no setter changes it.
	 */
	public BasicCell(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getX1() {
		return x1;
	}
	public void setX1(int x1) {
		this.x1 = x1;
	}
	public int getX2() {
		return x2;
	}
	public void setX2(int x2) {
		this.x2 = x2;
	}
	public int getY1() {
		return y1;
	}
	public void setY1(int y1) {
		this.y1 = y1;
	}
	public int getY2() {
		return y2;
	}
	public void setY2(int y2) {
		this.y2 = y2;
	}
	public int getLayer() {
		return layer;
	}
	public void setLayer(int layer) {
		this.layer = layer;
	}
	public int getWidth() {
		return width;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public CellStyle getStyle() {
		return style;
	}
	public void setStyle(CellStyle style) {
		this.style = style;
	}
	public Object getValue() {
		return value;
	}
	public void setValue(Object value) {
		this.value = value;
	}
	public int getScaleModel() {
		return scaleModel;
	}
	public void setScaleModel(int scaleModel) {
		this.scaleModel = scaleModel;
	}
	public Map getConfig() {
		return config;
	}
	public void setConfig(Map config) {
		this.config = config;
	}
}
