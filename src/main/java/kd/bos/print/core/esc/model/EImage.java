/*
 * An image block of printer output, positioned by the offsets it inherits from EBlock.
 */
package kd.bos.print.core.esc.model;

import java.awt.image.BufferedImage;

public class EImage extends EBlock {
    private BufferedImage image;

    public BufferedImage getImage() {
        return image;
    }
    public void setImage(BufferedImage image) {
        this.image = image;
    }
}
