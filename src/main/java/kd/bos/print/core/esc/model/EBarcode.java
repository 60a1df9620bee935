/*
 * A barcode block of printer output: the text to encode, its height, where the readable text goes
 * and which barcode system to use. The last two are EscPosConst enums whose value field holds
 * their byte. Offsets and alignment come from EBlock.
 */
package kd.bos.print.core.esc.model;

import kd.bos.print.core.esc.EscPosConst;

public class EBarcode extends EBlock {
    private String text;
    private int height;
    private EscPosConst.BarCodeHRIPosition hriPosition;
    private EscPosConst.BarCodeSystem system;

    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
    public int getHeight() {
        return height;
    }
    public void setHeight(int height) {
        this.height = height;
    }
    public EscPosConst.BarCodeHRIPosition getHriPosition() {
        return hriPosition;
    }
    public void setHriPosition(EscPosConst.BarCodeHRIPosition hriPosition) {
        this.hriPosition = hriPosition;
    }
    public EscPosConst.BarCodeSystem getSystem() {
        return system;
    }
    public void setSystem(EscPosConst.BarCodeSystem system) {
        this.system = system;
    }
}
