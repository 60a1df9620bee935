package kd.bos.print.core.model.widget.grid;

import kd.bos.print.core.model.widget.AbstractPrintWidget;

/**
 * A grid; its children are its cells.
 */
public abstract class AbstractPWGrid extends AbstractPrintWidget {
}
