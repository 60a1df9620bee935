/*
 * Each enum keeps its code in a public final value field, cast from an int in the constructor. The
 * codes are not consecutive, so value and ordinal differ: BelowBarCode has value 2 but ordinal 1.
 */
package kd.bos.print.core.esc;

/**
 * ESC/POS parameters, each with the byte it stands for.
 */
public class EscPosConst {

    public enum Align {
        Left_Default(0), Center(1), Right(2);

        public final byte value;

        Align(int value) {
            this.value = (byte) value;
        }
    }

    public enum BarCodeHRIPosition {
        NotPrinted_Default(0), BelowBarCode(2);

        public final byte value;

        BarCodeHRIPosition(int value) {
            this.value = (byte) value;
        }
    }

    public enum BarCodeSystem {
        JAN13_A(2), CODE39_A(4), CODE128(73), GS1_128(74);

        public final byte value;

        BarCodeSystem(int value) {
            this.value = (byte) value;
        }
    }

    public enum QRErrorCorrectionLevel {
        L(48), M(49), Q(50), H(51);

        public final byte value;

        QRErrorCorrectionLevel(int value) {
            this.value = (byte) value;
        }

        /**
         * An unknown or null level gives L.
         */
        public static QRErrorCorrectionLevel getInstance(String level) {
            for (QRErrorCorrectionLevel ecl : values()) {
                // The match is exact and case-sensitive, so "m" gives L, not M.
                if (ecl.name().equals(level)) {
                    return ecl;
                }
            }
            return L;
        }
    }

    /**
     * Module sizes; width is the widget width (in mm) that each size fits.
     */
    public enum QRSize {
        Size3(3), Size4(4), Size5(5), Size6(6), Size7(7), Size8(8);

        public final int size;
        public final float width;

        QRSize(int size) {
            this.size = size;
            // Width equals size, so Size5 has width 5.0 and fits a widget 5 mm wide.
            this.width = size;
        }
    }
}
