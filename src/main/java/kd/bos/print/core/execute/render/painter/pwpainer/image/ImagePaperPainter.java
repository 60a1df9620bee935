/*
 * Draws a barcode widget into a rectangle of a Graphics2D. It picks the text, builds ZXing
 * encoding hints from the barcode type, and encodes a bit matrix sized to the area. It then paints
 * a white background and one filled rectangle for each dark module.
 */
package kd.bos.print.core.execute.render.painter.pwpainer.image;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Map;

import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import kd.bos.dataentity.utils.StringUtils;
import kd.bos.print.core.data.field.MapField;
import kd.bos.print.core.esc.EscPosConst;
import kd.bos.print.core.exception.PrintException;
import kd.bos.print.core.model.designer.BarcodeObject;
import kd.bos.print.core.model.widget.barcode.PWBarcode;

/**
 * Paints barcode widgets as images.
 */
public class ImagePaperPainter {

	/**
	 * Encodes the barcode's text ("barcode" of its MapField, else the sample text) with the format
	 * PWBarcode names for its type and draws the modules black on white to fill the area.
	 */
	public void paint(Graphics2D g, PWBarcode barcode, Rectangle area) {
		BarcodeObject barcodeObject = barcode.getBarcodeObject();
		String type = barcodeObject.getBarcodeType();
		Object text = null;
		if (barcode.getOutputValue() instanceof MapField) {
			text = ((Map) barcode.getOutputValue().getValue()).get("barcode");
		}
		// A non-map output value, or a blank "barcode" entry, falls back to the design's sample
		// text.
		if (StringUtils.isBlank(text)) {
			text = barcodeObject.getSampleTxt();
		}
		Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
		// A zero margin keeps the writer from adding a quiet zone, so the modules span the whole
		// area.
		hints.put(EncodeHintType.MARGIN, 0);
		if ("QR_CODE".equals(type)) {
			// an unknown or missing level gives L, as on receipt printers
			hints.put(EncodeHintType.ERROR_CORRECTION,
					EscPosConst.QRErrorCorrectionLevel.getInstance(barcodeObject.getErrorCorrection()).name());
		}
		// Two type names share a ZXing format with other types, and these flags tell them apart:
		// the compact flag is set only for truncated PDF417, and the GS1 flag only for GS1 Data
		// Matrix and ean-128.
		hints.put(EncodeHintType.PDF417_COMPACT, "Truncated_PDF417".equals(type));
		hints.put(EncodeHintType.GS1_FORMAT, "GS1_Data_Matrix".equals(type) || "ean-128".equals(type));
		BitMatrix matrix;
		try {
			// The matrix that comes back need not match the requested size; the scaling below maps
			// whatever size is returned onto the area.
			matrix = new MultiFormatWriter().encode(String.valueOf(text), PWBarcode.getFormat(type), area.width,
					area.height, hints);
		} catch (WriterException e) {
			throw new PrintException("-1", e.getMessage());
		}
		// White is filled first because only the set bits are painted afterwards.
		g.setColor(Color.WHITE);
		g.fill(area);
		g.setColor(Color.BLACK);
		// The module size is fractional: an area 180 wide with a 45-wide matrix gives modules 4.0
		// wide, and Rectangle2D.Double keeps non-integer sizes so the modules cover the area
		// exactly.
		double moduleWidth = area.getWidth() / matrix.getWidth();
		double moduleHeight = area.getHeight() / matrix.getHeight();
		for (int y = 0; y < matrix.getHeight(); y++) {
			for (int x = 0; x < matrix.getWidth(); x++) {
				if (matrix.get(x, y)) {
					g.fill(new Rectangle2D.Double(area.x + x * moduleWidth, area.y + y * moduleHeight, moduleWidth,
							moduleHeight));
				}
			}
		}
	}
}
