/*
 * Concrete grid; CPageConvert turns its child cells into CGridCell renders.
 */
package kd.bos.print.core.model.widget.grid;

public class PWGrid extends AbstractPWGrid {
}
