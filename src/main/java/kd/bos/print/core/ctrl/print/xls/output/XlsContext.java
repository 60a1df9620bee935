/*
 * Serializable holder of shared state for spreadsheet output: the total page count, the IDs of
 * text components containing the total-page placeholder, placeholder positions per ID, and the
 * paint context. The set and map are created with the object and returned directly, so callers
 * fill them in place.
 */
package kd.bos.print.core.ctrl.print.xls.output;

import java.awt.Point;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.print.core.execute.render.painter.PaintContext;

public class XlsContext implements Serializable{
	/**
	 * 共需要处理的总页数
	 */
	private int pageTotal;
	/**
	 * 包含总页数标识的文本组件ID
	 */
	private Set<String> pageTotalIdSet = new HashSet<String>(16);
	
	/**
	 * 总页数标识横纵下标（x,y），x存储页码占位符位置，y存储总页数占位符位置
	 */
	private Map<String,List<Point>> pageTotalIndxMap = new HashMap<String,List<Point>>(2);
	
	/**
	 * 画布上下文对象
	 */
	private PaintContext paintContext;
	
	/**
	 * 返回包含总页数占位符的文本组件ID集合
	 */
	public Set<String> getPageTotalIdSet() {
		return pageTotalIdSet;
	}
	/**
	 * 处理文档的总页数
	 */
	public int getPageTotal() {
		return pageTotal;
	}
	public void setPageTotal(int pageTotal) {
		this.pageTotal = pageTotal;
	}
	/**
	 * 获取总页数标识横纵下标（x,y），x存储页码占位符位置，y存储总页数占位符位置
	 */
	public Map<String, List<Point>> getPageTotalIndxMap() {
		return pageTotalIndxMap;
	}
	public PaintContext getPaintContext() {
		return paintContext;
	}
	public void setPaintContext(PaintContext paintContext) {
		this.paintContext = paintContext;
	}
}
