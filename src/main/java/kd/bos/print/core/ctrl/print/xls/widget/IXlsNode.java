/*
 * Gives cells and papers a parent link, which export sets on each new node.
 */
package kd.bos.print.core.ctrl.print.xls.widget;

public interface IXlsNode {

	IXlsNode getParent();

	void setParent(IXlsNode parent);
}
