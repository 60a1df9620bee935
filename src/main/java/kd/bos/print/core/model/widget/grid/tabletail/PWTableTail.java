/*
 * Table tail widget; its children are converted inside a CPanel render.
 */
package kd.bos.print.core.model.widget.grid.tabletail;

import kd.bos.print.core.model.widget.AbstractPrintWidget;

public class PWTableTail extends AbstractPrintWidget {
}
