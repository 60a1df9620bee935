package kd.bos.print.core.esc.convert.escp;

import kd.bos.print.core.esc.convert.PrintWidgetEscConvert;
import kd.bos.print.core.esc.model.EBlock;
import kd.bos.print.core.execute.render.painter.pwpainer.image.ImagePaperPainter;
import kd.bos.print.core.model.widget.AbstractPrintWidget;

public abstract class BaseEscpConvert implements PrintWidgetEscConvert<AbstractPrintWidget, EBlock> {

    protected ImagePaperPainter painter;

    private final EscpContext context;

    /**
     * The painter comes from the shared context, so all converters of a page draw with the same
     * one.
     */
    public BaseEscpConvert(EscpContext context) {
        this.context = context;
        this.painter = context.painter;
    }

    /**
     * A fixed block is placed at its own y; any other block below the bottom of the one placed
     * before it.
     */
    protected void setPosition(EBlock block, int x, int y, int width, int height, boolean fixed) {
        block.setLrd(x);
        // For example, if the previous block ends at 120 and this block sits at 150, the top
        // offset is 30.
        block.setTrd(fixed ? y : y - context.bottom);
        // The bottom moves even for a fixed block, so the next relative block is measured from it.
        context.bottom = y + height;
    }

    /**
     * What the converters of one page share.
     */
    public static class EscpContext {
        private final ImagePaperPainter painter;
        /**
         * This starts at 0, so the first relative block on a page is offset from the top.
         */
        private int bottom;

        public EscpContext(ImagePaperPainter painter) {
            this.painter = painter;
        }
    }
}
