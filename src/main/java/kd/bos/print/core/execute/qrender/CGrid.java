/*
 * Render of a grid. CGridConvert fills its children list with one render per child of the grid.
 */
package kd.bos.print.core.execute.qrender;

import java.util.ArrayList;
import java.util.List;

import kd.bos.print.core.model.widget.grid.AbstractPWGrid;

public class CGrid extends CRender<AbstractPWGrid> {
	private List<CRender> children = new ArrayList<CRender>();

	public List<CRender> getChildren() {
		return children;
	}
}
