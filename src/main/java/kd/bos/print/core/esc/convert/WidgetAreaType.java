/*
 * Kinds of band for ESC output. BaseEscConvert.createImageGroup turns any band that a later widget
 * overlaps into Image.
 */
package kd.bos.print.core.esc.convert;

public enum WidgetAreaType {
    Barcode, QRCode, Image
}
