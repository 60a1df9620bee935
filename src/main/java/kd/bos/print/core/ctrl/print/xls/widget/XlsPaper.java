package kd.bos.print.core.ctrl.print.xls.widget;

import java.util.ArrayList;
import java.util.List;

import kd.bos.print.core.ctrl.print.xls.output.LinesList;

/**
 * A page of cells; the children are flat, and their tops and bottoms are its horizontal lines.
 */
public class XlsPaper implements IXlsNode {
	private IXlsNode parent;
	private List<IXlsNode> children = new ArrayList<IXlsNode>();
	private LinesList horizonLines = new LinesList();

	public IXlsNode getParent() {
		return parent;
	}
	public void setParent(IXlsNode parent) {
		this.parent = parent;
	}
	public List<IXlsNode> getChildren() {
		return children;
	}
	public LinesList getHorizonLines() {
		return horizonLines;
	}
	/**
	 * The child must be an XlsCell, or the cast throws. Its parent is not set here.
	 */
	public void addChild(IXlsNode child) {
		XlsCell cell = (XlsCell) child;
		children.add(cell);
		// Both the top and the bottom are registered. LinesList drops repeats, so cells that share
		// an edge add one line.
		horizonLines.add(cell.getY1());
		horizonLines.add(cell.getY2());
	}
}
