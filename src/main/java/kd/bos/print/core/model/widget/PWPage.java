/*
 * Root widget whose children CPageConvert converts into the page's renders.
 */
package kd.bos.print.core.model.widget;

public class PWPage extends AbstractPrintWidget {
}
