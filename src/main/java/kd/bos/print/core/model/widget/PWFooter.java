/*
 * Footer widget; CPageConvert turns it and its children into a CHFooter.
 */
package kd.bos.print.core.model.widget;

public class PWFooter extends AbstractPrintWidget {
}
