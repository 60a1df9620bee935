package kd.bos.print.core.esc.convert;

import java.util.Deque;

import kd.bos.print.core.esc.model.EBlock;
import kd.bos.print.core.model.widget.AbstractPrintWidget;

/**
 * Lays converted widgets out in the areas of a page, top to bottom.
 */
public abstract class BaseEscConvert implements PrintWidgetEscConvert<AbstractPrintWidget, EBlock> {

    /**
     * This is null until a subclass assigns it, and createFirstArea needs it set.
     */
    protected Deque<WidgetArea> widgetAreas;

    protected WidgetArea createWidgetArea(WidgetAreaType type, EBlock block, int y1, int y2) {
        return new WidgetArea(type, block, y1, y2);
    }

    protected void createFirstArea(WidgetAreaType type, int y1, int y2, AbstractPrintWidget widget, EBlock block) {
        WidgetArea area = createWidgetArea(type, block, y1, y2);
        area.printWidgets.add(widget);
        widgetAreas.addLast(area);
    }

    /**
     * The widget overlaps the last area, which becomes an Image area covering both.
     */
    protected void createImageGroup(AbstractPrintWidget widget, int y1, int y2, WidgetArea last) {
        // Once widgets overlap, the band can no longer be one barcode or QR block, so the whole
        // band becomes a picture.
        last.type = WidgetAreaType.Image;
        // The band grows to the union of both ranges. For example, an area of 100–200 plus a
        // widget at 150–260 gives 100–260.
        last.y1 = Math.min(last.y1, y1);
        last.y2 = Math.max(last.y2, y2);
        last.printWidgets.add(widget);
    }

    /**
     * A finished area with a built block no longer needs its widgets; an Image area draws them
     * when the page is printed.
     */
    protected void releaseRef(WidgetArea area) {
        // Image areas and areas without a block keep their widgets. After the release, adding a
        // widget to this area throws NullPointerException.
        if (area.type != WidgetAreaType.Image && area.block != null) {
            area.printWidgets = null;
        }
    }
}
