package kd.bos.print.core.esc;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import kd.bos.print.core.execute.render.painter.pwpainer.image.ImagePaperPainter;
import kd.bos.print.core.model.widget.AbstractPrintWidget;
import kd.bos.print.core.model.widget.barcode.PWBarcode;

public class EscUtil {

    /**
     * Draws the widget on a white image of its size at the given dpi (254 units to the inch).
     */
    public static BufferedImage drawWidget(ImagePaperPainter painter, AbstractPrintWidget widget, int dpi) {
        Rectangle rect = widget.getRectangle();
        // Integer division truncates. For example, 508 units at 203 dpi give 406 pixels, and a
        // widget narrower than 254/dpi units gives 0, which BufferedImage rejects.
        int width = rect.width * dpi / 254;
        int height = rect.height * dpi / 254;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // The widget must be a PWBarcode, or the cast throws ClassCastException.
        painter.paint(g, (PWBarcode) widget, new Rectangle(0, 0, width, height));
        // This releases the graphics context; the image keeps what was drawn.
        g.dispose();
        return image;
    }
}
