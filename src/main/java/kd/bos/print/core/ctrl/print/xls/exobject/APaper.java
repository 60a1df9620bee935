/*
 * Collects one exported page's sheet cells in the order they are added. getChildren returns the
 * live list, not a copy.
 */
package kd.bos.print.core.ctrl.print.xls.exobject;

import java.util.ArrayList;
import java.util.List;

/**
 * A page exported as sheet cells.
 */
public class APaper {
	private List<BasicCell> children = new ArrayList<BasicCell>();

	public void addChild(BasicCell cell) {
		children.add(cell);
	}
	public List<BasicCell> getChildren() {
		return children;
	}
}
