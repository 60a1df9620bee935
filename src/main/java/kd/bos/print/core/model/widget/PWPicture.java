/*
 * Picture widget; its output value becomes the CImage render's source.
 */
package kd.bos.print.core.model.widget;

public class PWPicture extends AbstractPrintWidget {
}
