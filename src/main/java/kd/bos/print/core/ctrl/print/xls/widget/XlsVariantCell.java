/*
 * A cell type with nothing beyond XlsCell; it differs only by its class.
 */
package kd.bos.print.core.ctrl.print.xls.widget;

public class XlsVariantCell extends XlsCell {
}
