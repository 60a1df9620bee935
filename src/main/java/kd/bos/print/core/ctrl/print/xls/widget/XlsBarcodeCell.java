/*
 * A cell that adds a config map and a painBounds rectangle to the inherited corners. Neither is
 * derived from the other.
 */
package kd.bos.print.core.ctrl.print.xls.widget;

import java.awt.Rectangle;
import java.util.Map;

public class XlsBarcodeCell extends XlsCell {
	private Map config;
	private Rectangle painBounds;

	public Map getConfig() {
		return config;
	}
	public void setConfig(Map config) {
		this.config = config;
	}
	public Rectangle getPainBounds() {
		return painBounds;
	}
	public void setPainBounds(Rectangle painBounds) {
		this.painBounds = painBounds;
	}
}
