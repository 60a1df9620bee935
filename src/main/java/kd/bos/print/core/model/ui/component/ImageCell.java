/*
 * Holds one image element of a page for export. It carries the id, rectangle and style that
 * IPainter requires, plus the image, a key and an int scale that the XLS translation carries into
 * the exported cell.
 */
package kd.bos.print.core.model.ui.component;

import java.awt.Image;
import java.awt.Rectangle;

import kd.bos.print.core.ctrl.kdf.util.style.Style;

public class ImageCell implements IPainter {
	private String id;
	private Rectangle rectangle;
	private Style style;
	private Image image;
	/**
	 * In the XLS export, this key becomes the cell value when image is null.
	 */
	private String imageKey;
	private int scale;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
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
	public Image getImage() {
		return image;
	}
	public void setImage(Image image) {
		this.image = image;
	}
	public String getImageKey() {
		return imageKey;
	}
	public void setImageKey(String imageKey) {
		this.imageKey = imageKey;
	}
	public int getScale() {
		return scale;
	}
	public void setScale(int scale) {
		this.scale = scale;
	}
}
