/*
 * Translates an ImageCell painter into an XlsImageCell, copying its image, image key and scale
 * mode.
 */
package kd.bos.print.core.ctrl.print.xls.translater;

import java.awt.Image;

import kd.bos.print.core.ctrl.print.xls.widget.IXlsNode;
import kd.bos.print.core.ctrl.print.xls.widget.XlsContainer;
import kd.bos.print.core.ctrl.print.xls.widget.XlsImageCell;
import kd.bos.print.core.model.ui.component.IPainter;
import kd.bos.print.core.model.ui.component.ImageCell;

public class ImageCell_V2X extends AR1PNode_V2X {

	@Override
	protected IXlsNode createXlsNode() {
		return new XlsImageCell();
	}

	@Override
	protected void exportSpecial(IPainter painter,IXlsNode xlsObj) {
		ImageCell cell = (ImageCell)painter;
		XlsImageCell xlsCell = (XlsImageCell)xlsObj;
		Image image = cell.getImage();
		String imageKey = cell.getImageKey();
		xlsCell.setImageKey(imageKey);
		xlsCell.setImage(image);
		xlsCell.setScaleModel(cell.getScale());
		// Marking the parent container as a picture container makes PaperHelper export it as a
		// type 2 cell instead of type 3.
		IXlsNode parent = xlsObj.getParent();
		if ( parent instanceof XlsContainer){
			((XlsContainer)parent).setPicContianer();
		}

	}

}
