/*
 * Turns a barcode print widget into an ESC/P output block. convert reads the widget's rectangle
 * and its MapField output, and returns null when there is no value or the type fails
 * isSupportBarcodeType. QR-code widgets are rendered to a bitmap and wrapped in an EImage. Other
 * barcodes become an EBarcode carrying the text, a height scaled from the rectangle, the HRI
 * position and a symbology picked by barcodeSystemConvert. Alignment and setPosition are applied
 * last to whichever block was built.
 */
package kd.bos.print.core.esc.convert.escp;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Map;

import kd.bos.dataentity.utils.StringUtils;
import kd.bos.print.core.ctrl.kdf.util.style.Style;
import kd.bos.print.core.ctrl.kdf.util.style.Styles;
import kd.bos.print.core.data.field.Field;
import kd.bos.print.core.data.field.MapField;
import kd.bos.print.core.esc.EscPosConst;
import kd.bos.print.core.esc.EscUtil;
import kd.bos.print.core.esc.model.EBarcode;
import kd.bos.print.core.esc.model.EBlock;
import kd.bos.print.core.esc.model.EImage;
import kd.bos.print.core.model.designer.BarcodeObject;
import kd.bos.print.core.model.widget.AbstractPrintWidget;
import kd.bos.print.core.model.widget.barcode.PWBarcode;

public class PWBarcodeEscpConvert extends BaseEscpConvert {

	public PWBarcodeEscpConvert(BaseEscpConvert.EscpContext context) {
		super(context);
	}

	@Override
	public EBlock convert(AbstractPrintWidget widget, boolean fixed) {
		PWBarcode barcode = (PWBarcode) widget;

		Rectangle rect = barcode.getRectangle();
		int x = rect.x;
		int y = rect.y;
		int width = rect.width;
		int height = rect.height;

		BarcodeObject barcodeObject = barcode.getBarcodeObject();

		Field outputValue = barcode.getOutputValue();
		Object barcodeVal = null;
		String barcodeType = null;
		// Content and type come only from a MapField output; any other field leaves barcodeVal
		// null, so no block is produced.
		if (outputValue instanceof MapField) {
			MapField mf = (MapField) outputValue;
			Map map = (Map) mf.getValue();
			barcodeType = String.valueOf(map.get("barcodeType"));
			barcodeVal = map.get("barcode");
			// A blank barcode entry falls back to the designer's sample text. The type is read
			// with String.valueOf, so a missing key yields the string "null".
			if (StringUtils.isBlank(barcodeVal)) {
				barcodeVal = barcodeObject.getSampleTxt(); // 样式模式下
			}
		}
		// Checked after the fallback, so a blank barcode still yields a block when the sample text
		// is non-null and the type passes isSupportBarcodeType.
		if (barcodeVal == null || !isSupportBarcodeType(barcodeType)) {
			return null;
		}

		EBlock eBlock;
		if (barcode.isQRCode()) {
			EImage eImage = new EImage();
			BufferedImage bufferedImage = EscUtil.drawWidget(painter, barcode, 180);
			eImage.setImage(bufferedImage);
			eBlock = eImage;
		} else {
			// 一寸254.3，1英寸=25.4mm =180px
			EBarcode eBarcode = new EBarcode();
			eBlock = eBarcode;
			eBarcode.setText(barcodeVal.toString());
			// The rectangle height is divided by 254.3, multiplied by 180 and truncated: a height
			// of 127 gives about 0.499 inch, or 89.9, which truncates to 89 px.
			double heightInch = rect.getHeight() / 254.3f;
			int heightPx = (int) (heightInch * 180);
			eBarcode.setHeight(heightPx);
			EscPosConst.BarCodeHRIPosition hriPosition = barcodeObject.isShowText()
					? EscPosConst.BarCodeHRIPosition.BelowBarCode
					: EscPosConst.BarCodeHRIPosition.NotPrinted_Default;
			eBarcode.setHriPosition(hriPosition);
			barcodeSystemConvert(eBarcode, barcodeType);
		}

		// Only left, center and right map to a block alignment; a null style or any other
		// alignment leaves the block's alignment untouched here.
		Style style = barcode.getStyle();
		if (style != null) {
			if (style.getHorizontalAlign() == Styles.HorizontalAlignment.LEFT) {
				eBlock.setAlign(EscPosConst.Align.Left_Default);
			} else if (style.getHorizontalAlign() == Styles.HorizontalAlignment.CENTER) {
				eBlock.setAlign(EscPosConst.Align.Center);
			} else if (style.getHorizontalAlign() == Styles.HorizontalAlignment.RIGHT) {
				eBlock.setAlign(EscPosConst.Align.Right);
			}
		}

		// Runs after either branch so that an EImage and an EBarcode both get the same placement
		// from the widget's rectangle and the fixed flag.
		setPosition(eBlock, x, y, width, height, fixed);
		return eBlock;
	}

	/**
	 * Must run after setText, because the fallback branch rewrites the text already set. "ean-13",
	 * "code39" and "ean-128" map directly. Every other string, including "null", takes CODE128 and
	 * has "A" prepended, so "12345" is sent as "A12345".
	 */
	private void barcodeSystemConvert(EBarcode eBarcode, String barcodeType) {

		if (StringUtils.equals("ean-13", barcodeType)) {
			eBarcode.setSystem(EscPosConst.BarCodeSystem.JAN13_A);
		} else if (StringUtils.equals("code39", barcodeType)) {
			eBarcode.setSystem(EscPosConst.BarCodeSystem.CODE39_A);
		} else if (StringUtils.equals("ean-128", barcodeType)) {
			eBarcode.setSystem(EscPosConst.BarCodeSystem.GS1_128);
		} else {
			eBarcode.setSystem(EscPosConst.BarCodeSystem.CODE128);
			eBarcode.setText("A" + eBarcode.getText());
		}
	}

}
