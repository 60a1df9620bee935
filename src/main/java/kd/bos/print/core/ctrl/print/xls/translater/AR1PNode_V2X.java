/*
 * Template for turning a painter into an Excel node. export creates the node through the subclass,
 * links its parent and copies the id, style and rectangle corners. It then lets exportSpecial add
 * type-specific data.
 */
package kd.bos.print.core.ctrl.print.xls.translater;

import java.awt.Rectangle;

import kd.bos.print.core.ctrl.print.xls.widget.IXlsNode;
import kd.bos.print.core.ctrl.print.xls.widget.XlsCell;
import kd.bos.print.core.model.ui.component.IPainter;

/**
 * Translates a painted element into an Excel node; the caller adds the node to its paper.
 */
public abstract class AR1PNode_V2X {

	protected abstract IXlsNode createXlsNode();

	protected abstract void exportSpecial(IPainter painter, IXlsNode xlsObj);

	public IXlsNode export(IPainter painter, IXlsNode parent) {
		IXlsNode node = createXlsNode();
		node.setParent(parent);
		// This cast requires createXlsNode to return an XlsCell or a subclass of it.
		XlsCell cell = (XlsCell) node;
		cell.setId(painter.getId());
		cell.setStyle(painter.getStyle());
		Rectangle rect = painter.getRectangle();
		cell.setX1(rect.x);
		cell.setY1(rect.y);
		cell.setX2(rect.x + rect.width);
		cell.setY2(rect.y + rect.height);
		exportSpecial(painter, node);
		return node;
	}
}
