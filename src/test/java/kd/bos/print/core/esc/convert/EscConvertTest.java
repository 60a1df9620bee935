/*
 * Tests how barcode widgets become printer blocks. PWBarcodeEscConvert appends WidgetAreas to a
 * deque shared across calls, while PWBarcodeEscpConvert returns one block per call and draws 2D
 * codes through ImagePaperPainter. Checks cover the block kind, offsets taken from the rectangle,
 * text prefixes, the grouping of overlapping widgets, and the types and values that are skipped.
 */
package kd.bos.print.core.esc.convert;

import static kd.bos.print.core.example.PrintExample.barcode;
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;

import kd.bos.print.core.ctrl.kdf.util.style.Style;
import kd.bos.print.core.ctrl.kdf.util.style.Styles;
import kd.bos.print.core.data.field.Field;
import kd.bos.print.core.esc.EscPosConst;
import kd.bos.print.core.esc.convert.escp.BaseEscpConvert;
import kd.bos.print.core.esc.convert.escp.PWBarcodeEscpConvert;
import kd.bos.print.core.esc.model.EBarcode;
import kd.bos.print.core.esc.model.EImage;
import kd.bos.print.core.esc.model.EQRCode;
import kd.bos.print.core.execute.render.painter.pwpainer.image.ImagePaperPainter;
import kd.bos.print.core.model.widget.barcode.PWBarcode;

public class EscConvertTest {

	/**
	 * Shared by the escPos calls within one test; a call may append a new area or merge into the
	 * last one.
	 */
	private final Deque<WidgetArea> areas = new ArrayDeque<WidgetArea>();

	/**
	 * Converts one barcode into the shared deque and returns the last area, which is either the
	 * new area or the group the barcode joined.
	 */
	private WidgetArea escPos(String type, String value, Rectangle rect) {
		new PWBarcodeEscConvert(areas).convert(barcode(type, value, rect));
		return areas.peekLast();
	}

	/**
	 * Uses its own deque so the linear-code checks leave the shared one untouched; the text is
	 * always "123".
	 */
	private static EBarcode linear(String type) {
		Deque<WidgetArea> deque = new ArrayDeque<WidgetArea>();
		new PWBarcodeEscConvert(deque).convert(barcode(type, "123", new Rectangle(0, 0, 100, 100)));
		return (EBarcode) deque.getLast().block;
	}

	@Test
	public void escPosLaysBarcodesOutInAreas() {
		WidgetArea qrArea = escPos("QR_CODE", "qr", new Rectangle(100, 200, 50, 50));
		EQRCode qr = (EQRCode) qrArea.block;
		assertEquals(WidgetAreaType.QRCode, qrArea.type);
		// The fixture sets error correction "M", which reaches the QR block unchanged.
		assertEquals(EscPosConst.QRErrorCorrectionLevel.M, qr.getEcl());
		assertEquals(5, qr.getSize());
		assertEquals("qr", qr.getText());
		// The first area's top offset is its own y of 200, and its left offset is x 100.
		assertEquals(200, qr.getTrd());
		assertEquals(100, qr.getLrd());

		WidgetArea barArea = escPos("code128", "42", new Rectangle(30, 300, 400, 127));
		EBarcode bar = (EBarcode) barArea.block;
		assertEquals(WidgetAreaType.Barcode, barArea.type);
		// The code128 text gets "{A" in front on this path; code93 gets the same, while ean-13
		// text stays "123".
		assertEquals("{A42", bar.getText());
		assertEquals(EscPosConst.BarCodeSystem.CODE128, bar.getSystem());
		assertEquals(36, bar.getHeight());
		assertEquals(EscPosConst.BarCodeHRIPosition.BelowBarCode, bar.getHriPosition());
		// The offset is relative to the previous area's bottom: 300 - (200 + 50) = 50.
		assertEquals(50, bar.getTrd());
		assertEquals(30, bar.getLrd());
		// A lone barcode area has no printWidgets list; only the merged group in the next test has
		// one.
		assertNull(qrArea.printWidgets);
		assertEquals(2, areas.size());
	}

	@Test
	public void overlappingBarcodeJoinsAnImageGroup() {
		escPos("code128", "a", new Rectangle(0, 100, 400, 100));
		WidgetArea group = escPos("QR_CODE", "b", new Rectangle(0, 150, 50, 120));
		assertEquals(1, areas.size());
		assertEquals(WidgetAreaType.Image, group.type);
		assertEquals(100, group.y1);
		assertEquals(270, group.y2);
		assertEquals(2, group.printWidgets.size());
		escPos("code128", "c", new Rectangle(0, 300, 400, 100));
		assertEquals(2, group.printWidgets.size());
		assertEquals(30, areas.getLast().block.getTrd());
	}

	@Test
	public void unpaintableTypesAndMissingValuesAreSkipped() {
		escPos("MicroPDF417", "a", new Rectangle(0, 0, 50, 50));
		escPos("QR_CODE", null, new Rectangle(0, 0, 50, 50));
		PWBarcode plain = barcode("QR_CODE", "a", new Rectangle(0, 0, 50, 50));
		plain.setOutputValue(new Field("a"));
		new PWBarcodeEscConvert(areas).convert(plain);
		assertTrue(areas.isEmpty());
		assertNull(new PWBarcodeEscpConvert(new BaseEscpConvert.EscpContext(new ImagePaperPainter()))
				.convert(barcode("MicroPDF417", "a", new Rectangle(0, 0, 50, 50)), false));
	}

	@Test
	public void escPosRules() {
		PWBarcode centred = barcode("QR_CODE", "a", new Rectangle(0, 0, 45, 45));
		centred.setStyle(new Style());
		centred.getStyle().setHorizontalAlign(Styles.HorizontalAlignment.CENTER);
		// "X" is not a known level, so the block falls back to L.
		centred.getBarcodeObject().setErrorCorrection("X");
		new PWBarcodeEscConvert(areas).convert(centred);
		EQRCode qr = (EQRCode) areas.getLast().block;
		assertEquals(EscPosConst.Align.Center, qr.getAlign());
		assertEquals(0, qr.getSize());
		assertEquals(EscPosConst.QRErrorCorrectionLevel.L, qr.getEcl());

		assertEquals(EscPosConst.BarCodeSystem.JAN13_A, linear("ean-13").getSystem());
		assertEquals("123", linear("ean-13").getText());
		assertEquals(EscPosConst.BarCodeSystem.CODE39_A, linear("code39").getSystem());
		assertEquals(EscPosConst.BarCodeSystem.GS1_128, linear("ean-128").getSystem());
		assertEquals("{A123", linear("code93").getText());
	}

	/**
	 * 254 units of 0.1 mm, one inch, becomes a 180-pixel square. A dark-pixel count between a
	 * quarter and three quarters shows a code was drawn rather than a blank or solid square.
	 */
	@Test
	public void escpDrawsTwoDimensionalCodesAndPlacesBlocks() {
		PWBarcodeEscpConvert convert = new PWBarcodeEscpConvert(
				new BaseEscpConvert.EscpContext(new ImagePaperPainter()));
		EImage qr = (EImage) convert.convert(barcode("QR_CODE", "escp", new Rectangle(20, 100, 254, 254)), false);
		BufferedImage image = qr.getImage();
		assertEquals(180, image.getWidth());
		assertEquals(180, image.getHeight());
		int dark = 0;
		for (int y = 0; y < 180; y++) {
			for (int x = 0; x < 180; x++) {
				dark += (image.getRGB(x, y) & 0xFFFFFF) == 0 ? 1 : 0;
			}
		}
		assertTrue(dark > 180 * 180 / 4 && dark < 180 * 180 * 3 / 4);
		assertEquals(100, qr.getTrd());
		assertEquals(20, qr.getLrd());

		PWBarcode code = barcode("code93", "9", new Rectangle(0, 400, 300, 254));
		// With showText off, the code93 text gets "A" instead of "{A" and no HRI position is
		// printed.
		code.getBarcodeObject().setShowText(false);
		EBarcode bar = (EBarcode) convert.convert(code, false);
		assertEquals("A9", bar.getText());
		assertEquals(179, bar.getHeight());
		assertEquals(EscPosConst.BarCodeHRIPosition.NotPrinted_Default, bar.getHriPosition());
		// 46 is 400 minus the QR's bottom at 100 + 254 = 354.
		assertEquals(46, bar.getTrd());
		// With true as the second argument, the offset is the absolute y of 1000.
		assertEquals(1000, convert.convert(barcode("code128", "f", new Rectangle(0, 1000, 100, 100)), true).getTrd());
	}
}
