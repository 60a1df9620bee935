/*
 * Holds a barcode widget's design settings: the type name that PWBarcode maps to a format, the
 * sample text the painter falls back to, the error-correction letter, and whether human-readable
 * text is printed.
 */
package kd.bos.print.core.model.designer;

/**
 * A barcode widget's design settings.
 */
public class BarcodeObject {
	private String barcodeType;
	private String sampleTxt;
	/**
	 * "L", "M", "Q" or "H"
	 */
	private String errorCorrection;
	private boolean showText;

	public String getBarcodeType() {
		return barcodeType;
	}
	public void setBarcodeType(String barcodeType) {
		this.barcodeType = barcodeType;
	}
	public String getSampleTxt() {
		return sampleTxt;
	}
	public void setSampleTxt(String sampleTxt) {
		this.sampleTxt = sampleTxt;
	}
	public String getErrorCorrection() {
		return errorCorrection;
	}
	public void setErrorCorrection(String errorCorrection) {
		this.errorCorrection = errorCorrection;
	}
	public boolean isShowText() {
		return showText;
	}
	public void setShowText(boolean showText) {
		this.showText = showText;
	}
}
