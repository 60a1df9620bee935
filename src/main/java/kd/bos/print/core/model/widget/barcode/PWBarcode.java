/*
 * Barcode widget that holds a BarcodeObject. A static table maps each type name to a ZXing format;
 * the image painter encodes with that format, and isNotSupportPaint rejects any type missing from
 * the table. isQRCode instead checks the type against a separate list of 2D type names.
 */
package kd.bos.print.core.model.widget.barcode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;

import kd.bos.print.core.model.designer.BarcodeObject;
import kd.bos.print.core.model.widget.AbstractPrintWidget;

public class PWBarcode extends AbstractPrintWidget {

	/**
	 * MicroPDF417 is in this list but not in FORMATS, so it counts as 2D yet cannot be painted.
	 */
	private static final List<String> QR_TYPES = Arrays.asList("QR_CODE", "PDF417", "Truncated_PDF417",
			"MicroPDF417", "Data_Matrix", "GS1_Data_Matrix");

	/**
	 * The ZXing format the painter draws each type with; a type missing here cannot be painted.
	 */
	private static final Map<String, BarcodeFormat> FORMATS = new HashMap<String, BarcodeFormat>();
	static {
		FORMATS.put("QR_CODE", BarcodeFormat.QR_CODE);
		FORMATS.put("PDF417", BarcodeFormat.PDF_417);
		// Truncated_PDF417 shares PDF_417 here; the painter separates the two with its compact
		// hint.
		FORMATS.put("Truncated_PDF417", BarcodeFormat.PDF_417);
		FORMATS.put("Data_Matrix", BarcodeFormat.DATA_MATRIX);
		FORMATS.put("GS1_Data_Matrix", BarcodeFormat.DATA_MATRIX);
		FORMATS.put("ean-13", BarcodeFormat.EAN_13);
		FORMATS.put("code39", BarcodeFormat.CODE_39);
		FORMATS.put("code93", BarcodeFormat.CODE_93);
		FORMATS.put("code128", BarcodeFormat.CODE_128);
		// ean-128 shares CODE_128, and the painter adds the GS1 hint for it.
		FORMATS.put("ean-128", BarcodeFormat.CODE_128);
	}

	private BarcodeObject barcodeObject;

	public BarcodeObject getBarcodeObject() {
		return barcodeObject;
	}
	public void setBarcodeObject(BarcodeObject barcodeObject) {
		this.barcodeObject = barcodeObject;
	}

	/**
	 * A 2D type: QR, PDF417 and Data Matrix kinds.
	 */
	public boolean isQRCode() {
		// Reads the type through barcodeObject, so a BarcodeObject must be set first.
		return QR_TYPES.contains(barcodeObject.getBarcodeType());
	}

	/**
	 * Returns null for any name not in the table, including a null name.
	 */
	public static BarcodeFormat getFormat(String type) {
		return FORMATS.get(type);
	}

	public static boolean isNotSupportPaint(String type) {
		return getFormat(type) == null;
	}
}
