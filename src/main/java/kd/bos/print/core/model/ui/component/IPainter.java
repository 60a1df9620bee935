package kd.bos.print.core.model.ui.component;

import java.awt.Rectangle;

import kd.bos.print.core.ctrl.kdf.util.style.Style;

/**
 * A painted element of a page.
 */
public interface IPainter {

	String getId();

	/**
	 * The area the element occupies on the page.
	 */
	Rectangle getRectangle();

	Style getStyle();
}
