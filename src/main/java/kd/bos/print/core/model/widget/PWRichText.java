/*
 * Rich-text widget; CRichTextConvert copies its output text into a CRichText.
 */
package kd.bos.print.core.model.widget;

public class PWRichText extends AbstractPrintWidget {
}
