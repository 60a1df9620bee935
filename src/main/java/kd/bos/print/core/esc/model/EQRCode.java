/*
 * A QR code block holding text, a module size and an error-correction level. The level comes from
 * an enum whose getInstance maps unknown names to L.
 */
package kd.bos.print.core.esc.model;

import kd.bos.print.core.esc.EscPosConst;

public class EQRCode extends EBlock {
    private EscPosConst.QRErrorCorrectionLevel ecl;
    /**
     * A plain int rather than a QRSize, so nothing here keeps it within 3 to 8.
     */
    private int size;
    private String text;

    public EscPosConst.QRErrorCorrectionLevel getEcl() {
        return ecl;
    }
    public void setEcl(EscPosConst.QRErrorCorrectionLevel ecl) {
        this.ecl = ecl;
    }
    public int getSize() {
        return size;
    }
    public void setSize(int size) {
        this.size = size;
    }
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
}
