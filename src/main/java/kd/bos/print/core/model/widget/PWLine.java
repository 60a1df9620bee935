/*
 * Line widget with no state of its own, rendered as a CLine.
 */
package kd.bos.print.core.model.widget;

public class PWLine extends AbstractPrintWidget {
}
