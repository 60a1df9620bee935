/*
 * Converts a barcode widget into an ESC/POS block, either a QR code or a linear barcode, and
 * places it in the shared deque of widget areas by vertical position. The value and type come only
 * from a MapField output value, and a blank value falls back to the designer's sample text. With
 * no value or an unsupported type, nothing is added. A widget starting at or below the last area's
 * bottom opens a new area offset from it; an overlapping one is merged into an image group with
 * that area.
 */
package kd.bos.print.core.esc.convert;

import java.awt.Rectangle;
import java.util.Deque;
import java.util.Map;

import kd.bos.dataentity.utils.StringUtils;
import kd.bos.print.core.ctrl.kdf.util.style.Style;
import kd.bos.print.core.ctrl.kdf.util.style.Styles;
import kd.bos.print.core.ctrl.print.util.KPrintUtil;
import kd.bos.print.core.data.field.Field;
import kd.bos.print.core.data.field.MapField;
import kd.bos.print.core.esc.EscPosConst;
import kd.bos.print.core.esc.model.EBarcode;
import kd.bos.print.core.esc.model.EBlock;
import kd.bos.print.core.esc.model.EQRCode;
import kd.bos.print.core.model.designer.BarcodeObject;
import kd.bos.print.core.model.widget.AbstractPrintWidget;
import kd.bos.print.core.model.widget.barcode.PWBarcode;

public class PWBarcodeEscConvert extends BaseEscConvert {

    public PWBarcodeEscConvert(Deque<WidgetArea> widgetAreas) {
        this.widgetAreas = widgetAreas;
    }

    @Override
    public void convert(AbstractPrintWidget widget) {
        PWBarcode pwCode = (PWBarcode) widget;
        //排版区域
        Rectangle childRect = pwCode.getRectangle();
        // Vertical span of the widget, compared with the last area's bottom edge to choose between
        // a new area and an image group.
        int curY1 = childRect.y;
        int curY2 = curY1 + childRect.height;
        //条码控件
        BarcodeObject barcodeObject = pwCode.getBarcodeObject();
        //取值字段
        Field outputValue = pwCode.getOutputValue();
        //获取数据源值
        Object barcodeVal = null;
        //条码类型
        String barcodeType = null;
        if (outputValue instanceof MapField){
            MapField mapField = (MapField)outputValue;
            Map config = (Map)mapField.getValue();
            // String.valueOf turns a missing type into the text "null" rather than a null
            // reference.
            barcodeType = String.valueOf(config.get("barcodeType"));
            barcodeVal = config.get("barcode");
            if (StringUtils.isBlank(barcodeVal)){
                barcodeVal = barcodeObject.getSampleTxt();
            }
        }
        if (barcodeVal == null || !isSupportBarcodeType(barcodeType)) {
            return;
        }
        EBlock block;
        if (pwCode.isQRCode()) {
            EQRCode eqrCode = new EQRCode();
            block = eqrCode;
            eqrCode.setEcl(EscPosConst.QRErrorCorrectionLevel.getInstance(barcodeObject.getErrorCorrection()));
            // Picks the QR size whose width equals a tenth of the area width, e.g. an area width
            // of 30 matches a QRSize of width 3.0. With no exact match, the size is left unset.
            for (EscPosConst.QRSize qrSize : EscPosConst.QRSize.values()) {
                if (Float.compare(qrSize.width, (float) childRect.getWidth() / 10) == 0) {
                    eqrCode.setSize(qrSize.size);
                    break;
                }
            }
            eqrCode.setText(barcodeVal.toString());
        } else {
            EBarcode eBarcode = new EBarcode();
            block = eBarcode;
            eBarcode.setText(barcodeVal.toString());
            // Bar height is the area height converted by lomToPrintPoint and truncated to an int.
            int heightPx = (int) KPrintUtil.lomToPrintPoint(childRect.getHeight());
            eBarcode.setHeight(heightPx);
            //条码下方区域可显示文本内容
            eBarcode.setHriPosition(barcodeObject.isShowText() ?
                    EscPosConst.BarCodeHRIPosition.BelowBarCode : EscPosConst.BarCodeHRIPosition.NotPrinted_Default);
            // Called after setText because the CODE128 branch prefixes the text already set, e.g.
            // "12345" becomes "{A12345".
            barcodeSystemConvert(eBarcode, barcodeType);
        }
        Style style = pwCode.getStyle();
        // Only left, center and right alignment are mapped; any other alignment or a null style
        // leaves the block's default.
        if (style != null) {
            if (style.getHorizontalAlign() == Styles.HorizontalAlignment.LEFT) {
                block.setAlign(EscPosConst.Align.Left_Default);
            } else if (style.getHorizontalAlign() == Styles.HorizontalAlignment.CENTER) {
                block.setAlign(EscPosConst.Align.Center);
            } else if (style.getHorizontalAlign() == Styles.HorizontalAlignment.RIGHT) {
                block.setAlign(EscPosConst.Align.Right);
            }
        }
        WidgetAreaType type = pwCode.isQRCode() ? WidgetAreaType.QRCode : WidgetAreaType.Barcode;
        if (widgetAreas.size() > 0) {
            //添加到之前的排版区域
            WidgetArea last = widgetAreas.getLast();
            // Touching the previous area's bottom counts as no overlap, e.g. last.y2 of 100 and
            // curY1 of 120 give a top offset of 20.
            if (curY1 >= last.y2) {
                //相对于last的y方向偏移
                block.setTrd(curY1 - last.y2);
                block.setLrd(childRect.x);
                WidgetArea widgetArea = createWidgetArea(type, block,
                        curY1, curY2);
                widgetArea.printWidgets.add(pwCode);
                //需要释放对象
                releaseRef(last);
                widgetAreas.addLast(widgetArea);
            } else {
                //与上一区域重叠，作为图片组输出
                createImageGroup(pwCode, curY1, curY2, last);
            }
        } else {
            // The first area uses the absolute y and x as its offsets.
            block.setTrd(curY1);
            block.setLrd(childRect.x);
            //创建第一个排版区域
            createFirstArea(type, curY1, curY2, pwCode, block);
        }
    }



    /**
     * 条码类型转换
     *
     * @param eBarcode    打印格式
     * @param barcodeType 条码类型
     */
    private void barcodeSystemConvert(EBarcode eBarcode, String barcodeType) {
        // Any type other than the three listed falls back to CODE128.
        if (StringUtils.equals("ean-13", barcodeType)) {
            eBarcode.setSystem(EscPosConst.BarCodeSystem.JAN13_A);
        } else if (StringUtils.equals("code39", barcodeType)) {
            eBarcode.setSystem(EscPosConst.BarCodeSystem.CODE39_A);
        } else if (StringUtils.equals("ean-128", barcodeType)) {
            eBarcode.setSystem(EscPosConst.BarCodeSystem.GS1_128);
        } else {
            eBarcode.setSystem(EscPosConst.BarCodeSystem.CODE128);
            //代码前加上{A表示使用字符集A
            eBarcode.setText("{A" + eBarcode.getText());
        }
    }
}
