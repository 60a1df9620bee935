package kd.bos.print.core.execute.qrender;

import java.io.Serializable;

/**
 * A render object of the on-screen page, positioned in the page's measure unit.
 *
 * @param <T> the widget type it renders
 */
public abstract class CRender<T> implements Serializable {
	private float x;
	private float y;
	private float width;
	private float height;

	public float getX() {
		return x;
	}
	public void setX(float x) {
		this.x = x;
	}
	public float getY() {
		return y;
	}
	public void setY(float y) {
		this.y = y;
	}
	public float getWidth() {
		return width;
	}
	public void setWidth(float width) {
		this.width = width;
	}
	public float getHeight() {
		return height;
	}
	public void setHeight(float height) {
		this.height = height;
	}

	/**
	 * This compares only position and size, with exact float equality. It does not override
	 * equals, so hash collections ignore it.
	 */
	public boolean equal(CRender render) {
		return x == render.getX() && y == render.getY() && width == render.getWidth()
				&& height == render.getHeight();
	}
}
