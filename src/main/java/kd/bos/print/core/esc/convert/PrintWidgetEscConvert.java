package kd.bos.print.core.esc.convert;

import kd.bos.print.core.esc.model.EBlock;
import kd.bos.print.core.esc.model.EPage;
import kd.bos.print.core.execute.render.painter.pwpainer.image.ImagePaperPainter;
import kd.bos.print.core.model.widget.AbstractPrintWidget;
import kd.bos.print.core.model.widget.barcode.PWBarcode;

/**
 * 打印控件转换为esc格式
 *
 * @param <T> 打印控件类型
 * @param <R> 转换后的打印格式类型
 */
public interface PrintWidgetEscConvert<T extends AbstractPrintWidget, R extends EBlock> {

    /**
     * 打印控件转换
     *
     * @param widget 打印控件
     * @return 返回转换后的打印格式-esc
     */
    default R convert(T widget, boolean fixed) {
        // These defaults return null or do nothing, so an implementation overrides only the
        // variant it uses.
        return null;
    }

    /**
     * 打印控件转换
     *
     * @param widget 打印控件
     */
    default void convert(T widget) {

    }

    /**
     * 转换位置区块内的打印控件
     *
     * @param painter 位置区块
     * @return 转换后的打印esc
     */
    default EPage convert(ImagePaperPainter painter) {
        return null;
    }

    /**
     * A type counts as supported unless PWBarcode reports that it cannot be painted.
     */
    default boolean isSupportBarcodeType(String type){
        return !PWBarcode.isNotSupportPaint(type);
    }
}
