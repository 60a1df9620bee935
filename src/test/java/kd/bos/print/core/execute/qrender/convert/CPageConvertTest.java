/*
 * Tests CPageConvert end to end: widgets are placed on a page, converted, and the resulting
 * renders are checked for type, position, text and barcode settings. Further tests cover unknown
 * widgets, the choice of barcode model, Data Matrix and GS1 handling, QR equality, the GS1 text
 * helper, and watermark conversion.
 */
package kd.bos.print.core.execute.qrender.convert;

import static kd.bos.print.core.example.PrintExample.barcode;
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bos.form.watermark.WaterMark;
import kd.bos.print.core.data.field.Field;
import kd.bos.print.core.exception.PrintException;
import kd.bos.print.core.execute.qrender.*;
import kd.bos.print.core.execute.qrender.constant.CRenderConstant;
import kd.bos.print.core.model.widget.*;
import kd.bos.print.core.model.widget.barcode.PWBarcode;
import kd.bos.print.core.model.widget.barcode.painter.EAN128Utils;
import kd.bos.print.core.model.widget.grid.PWGrid;
import kd.bos.print.core.model.widget.grid.tabletail.PWTableTail;
import kd.bos.url.UrlService;

public class CPageConvertTest {

	/**
	 * Every widget gets the same rectangle, 100,50 of size 600x80 in 0.1 mm, and a plain Field
	 * holding the value.
	 */
	private static <W extends AbstractPrintWidget> W widget(W widget, Object value) {
		widget.setRectangle(new Rectangle(100, 50, 600, 80));
		widget.setOutputValue(new Field(value));
		return widget;
	}

	/**
	 * Wraps the widgets in a page and returns the page render's children.
	 */
	private static List<CRender> convert(AbstractPrintWidget... widgets) {
		PWPage page = new PWPage();
		for (AbstractPrintWidget widget : widgets) {
			page.getChildren().add(widget);
		}
		return new CPageConvert().parseFormWidget(page).getChildren();
	}

	/**
	 * Returns null when the barcode produced no render, which lets tests detect skipped values.
	 */
	private static CQRCode code(String type, String value) {
		List<CRender> renders = convert(barcode(type, value, new Rectangle(0, 0, 50, 50)));
		return renders.isEmpty() ? null : (CQRCode) renders.get(0);
	}

	@Test
	public void convertsEachWidgetTypeThroughItsConverter() {
		PWTableTail tail = widget(new PWTableTail(), null);
		tail.getChildren().add(widget(new PWText(), "in tail"));
		PWFooter footer = widget(new PWFooter(), null);
		footer.getChildren().add(widget(new PWLine(), null));
		PWGrid grid = widget(new PWGrid(), null);
		grid.getChildren().add(widget(new PWText(), "cell"));
		// Renders come back one per widget in argument order, so indices 0..8 match the list given
		// here.
		List<CRender> renders = convert(widget(new PWText(), "Hello"), widget(new PWRichText(), "<b>rich</b>"),
				widget(new PWPicture(), "logo.png"), widget(new PWLine(), null), tail, footer, grid,
				barcode("QR_CODE", "qr", new Rectangle(0, 0, 50, 50)),
				barcode("ean-13", "6901234567892", new Rectangle(0, 0, 50, 50)));

		CLabel label = (CLabel) renders.get(0);
		assertEquals("Hello", label.getText());
		// Default units divide by 10: x 100 gives 10, y 50 gives 5, width 600 gives 60 and height
		// 80 gives 8.
		assertEquals(10f, label.getX(), 1e-4);
		assertEquals(5f, label.getY(), 1e-4);
		assertEquals(60f, label.getWidth(), 1e-4);
		assertEquals(8f, label.getHeight(), 1e-4);
		assertEquals("<b>rich</b>", ((CRichText) renders.get(1)).getText());
		assertEquals("logo.png", ((CImage) renders.get(2)).getSrc());
		assertTrue(renders.get(3) instanceof CLine);
		assertEquals("in tail", ((CLabel) ((CPanel) renders.get(4)).getChildren().get(0)).getText());
		assertTrue(((CHFooter) renders.get(5)).getChildren().get(0) instanceof CLine);
		assertEquals("cell", ((CGridCell) ((CGrid) renders.get(6)).getChildren().get(0)).getText());
		CQRCode qr = (CQRCode) renders.get(7);
		assertEquals(CRenderConstant.BARCODE_QRCODE, qr.getModel());
		assertEquals("M", qr.getEcl());
		CQRCode ean = (CQRCode) renders.get(8);
		assertEquals(CRenderConstant.BARCODE_EAN13, ean.getModel());
		assertEquals("6901234567892", ean.getText());

		PWPage page = new PWPage();
		page.getChildren().add(widget(new PWText(), "px"));
		// In pixel units, 600 tenths of a mm is 60 mm, and at 96 per inch that is 600 * 96 / 254,
		// about 226.77.
		CRender pixels = new CPageConvert(CRenderUnit.UNIT_PIX, CRenderUnit.UNIT_PIX).parseFormWidget(page)
				.getChildren().get(0);
		assertEquals(600 * 96 / 254f, pixels.getWidth(), 1e-3);
	}

	@Test(expected = PrintException.class)
	public void unknownWidgetThrows() {
		convert(widget(new AbstractPrintWidget() {
		}, null));
	}

	@Test
	public void barcodeModelsFollowTheType() {
		assertEquals(CRenderConstant.BARCODE_PDF417, code("PDF417", "x").getModel());
		assertEquals(CRenderConstant.BARCODE_PDF417COMP, code("Truncated_PDF417", "x").getModel());
		assertEquals(CRenderConstant.BARCODE_MICROPDF417, code("MicroPDF417", "x").getModel());
		assertEquals(CRenderConstant.BARCODE_CODE93, code("code93", "x").getModel());
		assertEquals(CRenderConstant.BARCODE_EAN128, code("ean-128", "x").getModel());
		assertEquals(CRenderConstant.BARCODE_CODE128, code("code39", "x").getModel());
	}

	@Test
	public void dataMatrixSizeGs1TextAndBlankValues() {
		PWBarcode dm = barcode("Data_Matrix", "x", new Rectangle(0, 0, 50, 50));
		((Map) dm.getOutputValue().getValue()).put("dmSize", "12");
		CQRCode code = (CQRCode) convert(dm).get(0);
		assertEquals(CRenderConstant.BARCODE_DATAMATRIX, code.getModel());
		assertEquals(12, code.getDmSize());
		assertFalse(code.getGs1());

		// GS1 Data Matrix text is rewritten into the bracketed human-readable form, and its size
		// stays 0.
		CQRCode gs1 = code("GS1_Data_Matrix", "0112345678901231" + "10ABC");
		assertTrue(gs1.getGs1());
		assertEquals(0, gs1.getDmSize());
		assertEquals("(01)12345678901231(10)ABC", gs1.getText());
		// A malformed element string yields empty text rather than an exception escaping the
		// conversion.
		assertEquals("", code("GS1_Data_Matrix", "01123").getText());

		// A blank value gives no render, a null value with sample text uses the sample, and a null
		// code128 value without a sample gives no render.
		assertNull(code("QR_CODE", " "));
		PWBarcode sample = barcode("QR_CODE", null, new Rectangle(0, 0, 50, 50));
		sample.getBarcodeObject().setSampleTxt("sample");
		assertEquals("sample", ((CQRCode) convert(sample).get(0)).getText());
		assertNull(code("code128", null));
	}

	@Test
	public void qrCodesCompareBasePropertiesThenTheirOwn() {
		// equal fails on a different text and on a moved x.
		CQRCode code = code("QR_CODE", "a");
		assertTrue(code.equal(code("QR_CODE", "a")));
		assertFalse(code.equal(code("QR_CODE", "b")));
		CQRCode moved = code("QR_CODE", "a");
		moved.setX(1);
		assertFalse(code.equal(moved));
	}

	@Test
	public void gs1ElementStringsBecomeHumanReadable() {
		// Trace: "10" is variable and ends at the GS, giving AB1; "3103" is fixed at 6 digits,
		// giving 000150; "17" is fixed at 6, giving 250101; "21" is variable up to the end, giving
		// 9.
		assertEquals("(10)AB1(3103)000150(17)250101(21)9",
				EAN128Utils.buildHumanReadableMsg("10AB1\u001D3103000150" + "17250101" + "219"));
		// Each input fails differently: "01123" is too short for 14 fixed digits, "AB12" fails
		// number parsing, "10" has no data, and "0" is too short to hold an identifier.
		for (String malformed : new String[] { "01123", "AB12", "10", "0" }) {
			try {
				EAN128Utils.buildHumanReadableMsg(malformed);
				fail(malformed);
			} catch (RuntimeException expected) {
			}
		}
	}

	@Test
	public void waterMarkRules() {
		CPageConvert convert = new CPageConvert();
		WaterMark waterMark = new WaterMark();
		waterMark.setType("1");
		// The Java literal holds a backslash-n and a slash-n, and both become newlines.
		waterMark.setText("a\\nb/nc");
		// 50 comes out as 0.5, while 150 below is kept as 150.
		waterMark.setGlobalAlpha(50);
		// "16px" parses to 16, and an unparsable size such as "large" gives 12.
		waterMark.setFontSize("16px");
		waterMark.setPicture("wm.png");
		CWaterMark cWaterMark = convert.parseWaterMark(waterMark);
		assertEquals("a\nb\nc", cWaterMark.getText());
		assertEquals(0.5f, cWaterMark.getAlpha(), 1e-6);
		assertEquals(16f, cWaterMark.getFontSize(), 1e-6);
		// The picture path is prefixed with the domain context URL.
		assertEquals(UrlService.getDomainContextUrl() + "wm.png", cWaterMark.getImg());

		waterMark.setGlobalAlpha(150);
		waterMark.setFontSize("large");
		cWaterMark = convert.parseWaterMark(waterMark);
		assertEquals(150f, cWaterMark.getAlpha(), 1e-6);
		assertEquals(12f, cWaterMark.getFontSize(), 1e-6);

		// Each of these yields null: type "1" with blank text, type "2" with no picture, type "0",
		// and a null watermark.
		waterMark.setText(" ");
		assertNull(convert.parseWaterMark(waterMark));
		waterMark.setType("2");
		waterMark.setPicture(null);
		assertNull(convert.parseWaterMark(waterMark));
		waterMark.setType("0");
		assertNull(convert.parseWaterMark(waterMark));
		assertNull(convert.parseWaterMark(null));
	}
}
