/*
 * Serves as a runnable demo and as a fixture: main converts a sample page through CPageConvert and
 * its barcodes through PWBarcodeEscConvert, and the static barcode factory is shared with the
 * converter tests.
 */
package kd.bos.print.core.example;

import java.awt.Rectangle;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;

import kd.bos.print.core.data.field.Field;
import kd.bos.print.core.data.field.MapField;
import kd.bos.print.core.esc.convert.PWBarcodeEscConvert;
import kd.bos.print.core.esc.convert.WidgetArea;
import kd.bos.print.core.execute.qrender.convert.CPageConvert;
import kd.bos.print.core.model.designer.BarcodeObject;
import kd.bos.print.core.model.widget.PWPage;
import kd.bos.print.core.model.widget.PWText;
import kd.bos.print.core.model.widget.barcode.PWBarcode;

/**
 * Builds a page with a text, a QR code and a linear barcode, prints its renders as JSON and the
 * ESC/POS blocks of the two barcodes.
 */
public class PrintExample {

	public static void main(String[] args) throws Exception {
		PWPage page = new PWPage();
		PWText text = new PWText();
		// Rectangles are in 0.1 mm, so this text sits at x 10 mm and is 60 mm wide.
		text.setRectangle(new Rectangle(100, 50, 600, 80));
		text.setOutputValue(new Field("Order 1024"));
		page.getChildren().add(text);
		page.getChildren().add(barcode("QR_CODE", "https://example.com/o/1024", new Rectangle(100, 200, 50, 50)));
		page.getChildren().add(barcode("code128", "1024-7", new Rectangle(100, 300, 500, 120)));

		ObjectMapper mapper = new ObjectMapper();
		System.out.println("Page renders:");
		System.out.println(mapper.writeValueAsString(new CPageConvert().parseFormWidget(page)));

		Deque<WidgetArea> areas = new ArrayDeque<WidgetArea>();
		PWBarcodeEscConvert escConvert = new PWBarcodeEscConvert(areas);
		// Starts at 1 to skip the text widget; only the two barcodes go to the ESC/POS converter.
		for (int i = 1; i < page.getChildren().size(); i++) {
			escConvert.convert(page.getChildren().get(i));
		}
		System.out.println("ESC/POS blocks:");
		for (WidgetArea area : areas) {
			// Each area prints its type, its vertical span y1-y2, and its block as JSON.
			System.out.println(area.type + " " + area.y1 + "-" + area.y2 + ": " + mapper.writeValueAsString(area.block));
		}
	}

	/**
	 * Sets error correction "M" and shown text on every barcode. The value goes into a MapField
	 * under "barcode", which the painter and converters read, with the type repeated under
	 * "barcodeType". A null value still creates the entry.
	 */
	public static PWBarcode barcode(String type, String value, Rectangle rect) {
		BarcodeObject barcodeObject = new BarcodeObject();
		barcodeObject.setBarcodeType(type);
		barcodeObject.setErrorCorrection("M");
		barcodeObject.setShowText(true);
		Map<String, Object> config = new HashMap<String, Object>();
		config.put("barcodeType", type);
		config.put("barcode", value);
		PWBarcode barcode = new PWBarcode();
		barcode.setBarcodeObject(barcodeObject);
		barcode.setRectangle(rect);
		barcode.setOutputValue(new MapField(config));
		return barcode;
	}
}
