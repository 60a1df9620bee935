package kd.bos.print.core.esc.convert;

import java.util.ArrayList;
import java.util.List;

import kd.bos.print.core.esc.model.EBlock;
import kd.bos.print.core.model.widget.AbstractPrintWidget;

/**
 * A band of the page, from y1 to y2, printed as one block.
 */
public class WidgetArea {
    /**
     * These fields are public and changed in place by createImageGroup and releaseRef.
     */
    public WidgetAreaType type;
    public EBlock block;
    public int y1;
    public int y2;
    /**
     * The widgets in the band; an Image area draws them together as one picture.
     */
    public List<AbstractPrintWidget> printWidgets = new ArrayList<AbstractPrintWidget>();

    public WidgetArea(WidgetAreaType type, EBlock block, int y1, int y2) {
        this.type = type;
        this.block = block;
        this.y1 = y1;
        this.y2 = y2;
    }
}
