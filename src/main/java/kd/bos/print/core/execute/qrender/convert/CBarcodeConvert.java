/*
 * Extends the QR conversion by one step. After the parent builds the render, the model is set from
 * the widget's barcode type string.
 */
package kd.bos.print.core.execute.qrender.convert;

import kd.bos.print.core.execute.qrender.CQRCode;
import kd.bos.print.core.execute.qrender.constant.CRenderConstant;
import kd.bos.print.core.model.widget.barcode.PWBarcode;

/**
 * Linear barcodes render as CQRCode too: the text is taken as for a 2D code, the model by type.
 */
public class CBarcodeConvert extends CQRCodeConvert {

	public CBarcodeConvert(CPageConvert pageConvert) {
		super(pageConvert);
	}

	@Override
	protected CQRCode parseFormWidget(PWBarcode pwBarcode) {
		CQRCode cQrCode = super.parseFormWidget(pwBarcode);
		// The parent may return null to leave the widget out, so the model is set only when a
		// render exists.
		if (cQrCode != null) {
			cQrCode.setModel(getModel(pwBarcode.getBarcodeObject().getBarcodeType()));
		}
		return cQrCode;
	}

	/**
	 * Exact, case-sensitive match. "ean-13" gives EAN13, but "EAN-13", null or any other string
	 * falls through to CODE128.
	 */
	private int getModel(String barcodeType) {
		if ("ean-13".equals(barcodeType)) {
			return CRenderConstant.BARCODE_EAN13;
		} else if ("code93".equals(barcodeType)) {
			return CRenderConstant.BARCODE_CODE93;
		} else if ("ean-128".equals(barcodeType)) {
			return CRenderConstant.BARCODE_EAN128;
		}
		return CRenderConstant.BARCODE_CODE128;
	}
}
