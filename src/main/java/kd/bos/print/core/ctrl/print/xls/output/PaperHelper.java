/*
 * Builds an APaper from an XlsPaper by turning each top-level child node into a BasicCell whose
 * edges are indices into the vertical and horizontal line lists. Call exportPaper for each paper
 * first, because it sets the paper and its horizontal lines, which exportBody and the converters
 * read. The vertical lines come from the constructor and stay fixed across papers. Styles resolve
 * through a cache of workbook CellStyles in the shared style map, filled by key on first use.
 */
package kd.bos.print.core.ctrl.print.xls.output;

import java.util.List;
import java.util.Map;

import kd.bos.print.core.ctrl.kdf.util.style.Style;
import kd.bos.print.core.ctrl.print.xls.exobject.APaper;
import kd.bos.print.core.ctrl.print.xls.exobject.BasicCell;
import kd.bos.print.core.ctrl.print.xls.widget.IXlsNode;
import kd.bos.print.core.ctrl.print.xls.widget.XlsBarcodeCell;
import kd.bos.print.core.ctrl.print.xls.widget.XlsCell;
import kd.bos.print.core.ctrl.print.xls.widget.XlsContainer;
import kd.bos.print.core.ctrl.print.xls.widget.XlsImageCell;
import kd.bos.print.core.ctrl.print.xls.widget.XlsLabelCell;
import kd.bos.print.core.ctrl.print.xls.widget.XlsLine;
import kd.bos.print.core.ctrl.print.xls.widget.XlsPaper;
import kd.bos.print.core.ctrl.print.xls.widget.XlsVariantCell;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * From XlsPaper To APaper
 * 
 */
public class PaperHelper {
	private Workbook _wb;
	private XlsPaper _paper;
	private LinesList _horizonLines;
	private LinesList _verticalLines;
	/**
	 * Cache from style key to workbook CellStyle, supplied by the caller and added to here;
	 * wrapping copies sit under keys starting with "wrap:".
	 */
	private Map _styleMap; 
	
	public PaperHelper(Workbook wb,LinesList verticalLines,Map styleMap){
		_wb = wb;
		_verticalLines = verticalLines;
		_styleMap = styleMap;
	}
	
	
	/**
	 * Swaps in the given paper and its horizontal lines, so one helper can export several papers
	 * in turn while sharing the style cache.
	 */
	public APaper exportPaper(XlsPaper paper){
		_paper = paper;
		_horizonLines = paper.getHorizonLines();
		return exportBody();
	}

	private APaper exportBody(){
		APaper returnPaper = new APaper();
		List children = _paper.getChildren();
		// A null or empty child list yields an empty APaper. Any child that is not a container is
		// cast to XlsCell, and nodes converted to null are left out of the paper.
		if(children != null && children.size() > 0){
		  for(int i=0; i < children.size(); i++){
			  IXlsNode node = (IXlsNode)children.get(i);
			  BasicCell aCell = null;
			  if(node instanceof XlsContainer){
				  aCell = containerToCell((XlsContainer)node);
			  }else{
				  aCell = toCell((XlsCell)node);
			  }
			  if(null != aCell){
			    returnPaper.addChild(aCell);
			  }
		  }
		}
		return returnPaper;
	}
	
	/**
	 * Containers become type 3 cells, or type 2 when marked as holding a picture, and are kept
	 * only when their style has a fill or at least one border.
	 */
	private BasicCell containerToCell(XlsContainer container){
		Style style = container.getStyle();
		BasicCell cell = new BasicCell(container.getId());
		if(container.isPicContainer()){
			cell.setType(2);
		}else{
			cell.setType(3);
		}
		cell.setX1(_verticalLines.indexOf(container.getX1()));
		cell.setX2(_verticalLines.indexOf(container.getX2()));
		cell.setY1(_horizonLines.indexOf(container.getY1()));
		cell.setY2(_horizonLines.indexOf(container.getY2()));
		//处理样式
		CellStyle cellstyle = null;
		// Lookup order is an explicit Style object (through its generated key), then the node's
		// style key, then a fixed fallback key, so every unstyled node shares one cached entry.
		if(style != null){
			cellstyle = this.getStyle(style);
		}else if(container.getStyleKey() != null){
			cellstyle = this.getStyle(container.getStyleKey());
		}else{
			cellstyle = this.getStyle("cellstyleisnull!!!");
		}
		if(cellstyle.getFillPattern() == FillPatternType.NO_FILL &&
		   cellstyle.getBorderLeft() == BorderStyle.NONE &&
		   cellstyle.getBorderRight() == BorderStyle.NONE &&
		   cellstyle.getBorderTop() == BorderStyle.NONE &&
		   cellstyle.getBorderBottom() == BorderStyle.NONE)
		{ //容器没有样式，不需要创建。
					return null;
		}
		cell.setStyle(cellstyle);
		return cell;
	}
	
	/**
	 * Copies layer, grid indices and size, resolves the style as containerToCell does, then sets
	 * type and value by node class: 5 variant, 1 image, 4 barcode, 6 line. Other cells keep the
	 * default type and their own value.
	 */
	private BasicCell toCell(XlsCell cell){
		Style style = cell.getStyle();
		BasicCell returnCell = new BasicCell(cell.getId());
		returnCell.setLayer(cell.getLayer());
		returnCell.setX1(this._verticalLines.indexOf(cell.getX1()));
		returnCell.setX2(this._verticalLines.indexOf(cell.getX2()));
		returnCell.setY1(this._horizonLines.indexOf(cell.getY1()));
		returnCell.setY2(this._horizonLines.indexOf(cell.getY2()));
		returnCell.setHeight(cell.getHeight());
		returnCell.setWidth(cell.getWidth());
		//处理样式
		CellStyle cellstyle = null;
		if(style != null){
			cellstyle = this.getStyle(style);
		}else if(cell.getStyleKey() != null){
			cellstyle = this.getStyle(cell.getStyleKey());
		}else{
			cellstyle = this.getStyle("cellstyleisnull!!!");
		}
		if(cell instanceof XlsLabelCell){
			if (((XlsLabelCell)cell).isAdjuestHeight()){
				// Wrap goes on a copy cached under a key of its own, so cells sharing the
				// plain style keep it.
				cellstyle = this.getWrapStyle(cellstyle);
			}
		}
		returnCell.setStyle(cellstyle);
		if (cell instanceof XlsVariantCell) {
			returnCell.setType(5);
			returnCell.setValue(cell.getValue());
		}else if (cell instanceof XlsImageCell) {
			XlsImageCell imageCell = (XlsImageCell)cell;
			returnCell.setType(1);
			returnCell.setScaleModel(imageCell.getScaleModel());
			// Image cells prefer the stored image value and fall back to the image key when none
			// was set.
			if(cell.getValue() != null){
				returnCell.setValue(cell.getValue());
			}else{
				returnCell.setValue(imageCell.getImageKey());
			}
		}else if(cell instanceof XlsBarcodeCell){
			XlsBarcodeCell barcodeCell = (XlsBarcodeCell)cell;
			Map config = barcodeCell.getConfig();
			//没有条码配置时不生成cell
			if (config == null || config.isEmpty()) {
				return null;
			}
			// The paint bounds are put into the map returned by getConfig before that map is
			// attached to the cell.
			config.put("painBounds", barcodeCell.getPainBounds());
			returnCell.setConfig(config);
			returnCell.setType(4);
			returnCell.setValue(cell.getValue());
		}else if(cell instanceof XlsLine){
			XlsLine xlsLine = (XlsLine)cell;
			returnCell.setType(6);
			returnCell.setValue(xlsLine.getLine());
		}else{
			returnCell.setValue(cell.getValue());
		}
		return returnCell;
	}
	
	private CellStyle getStyle(Style style){
		return this.getStyle(this.generateStyleKey(style));
	}
	
	/**
	 * Creates the style through StyleHelper only on a cache miss, so equal keys share one workbook
	 * style object.
	 */
	private CellStyle getStyle(String key){
		CellStyle cstyle = (CellStyle)_styleMap.get(key);
		if(cstyle == null){
			cstyle = StyleHelper.getStyle(key,_wb);
			_styleMap.put(key, cstyle);
		}
		return cstyle;
	}
	
	private CellStyle getWrapStyle(CellStyle style){
		// Keyed by the base style's workbook index, e.g. index 7 gives "wrap:7", so each base
		// style gets at most one wrapping clone.
		String key = "wrap:" + style.getIndex();
		CellStyle cstyle = (CellStyle)_styleMap.get(key);
		if(cstyle == null){
			cstyle = _wb.createCellStyle();
			cstyle.cloneStyleFrom(style);
			cstyle.setWrapText(Boolean.TRUE);
			_styleMap.put(key, cstyle);
		}
		return cstyle;
	}
	
	private String generateStyleKey(Style style){
		return StyleHelper.getKey(style);
	}
	
	/**
	 * 返回绘制文档所使用的样式列表。
	 */
	public Map getStyleMap(){
		return _styleMap;
	}
}
