package kd.bos.print.core.esc.model;

import kd.bos.print.core.esc.EscPosConst;

/**
 * A block of printer output, placed by its offsets.
 */
public abstract class EBlock {
    /**
     * Null until it is set.
     */
    private EscPosConst.Align align;
    /**
     * top offset
     */
    private int trd;
    /**
     * left offset
     */
    private int lrd;

    public EscPosConst.Align getAlign() {
        return align;
    }
    public void setAlign(EscPosConst.Align align) {
        this.align = align;
    }
    public int getTrd() {
        return trd;
    }
    public void setTrd(int trd) {
        this.trd = trd;
    }
    public int getLrd() {
        return lrd;
    }
    public void setLrd(int lrd) {
        this.lrd = lrd;
    }
}
