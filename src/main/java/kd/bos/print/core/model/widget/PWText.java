/*
 * Text widget; it is converted to a CLabel carrying its output text.
 */
package kd.bos.print.core.model.widget;

public class PWText extends AbstractPrintWidget {
}
