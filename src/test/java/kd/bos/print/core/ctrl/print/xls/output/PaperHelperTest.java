/*
 * Tests the XLS export of a paper. Each test adds nodes to one XlsPaper, then export() runs
 * PaperHelper with a fixed set of vertical lines and returns the BasicCells it produces. The
 * assertions cover coordinates mapped to line indices, style translation to POI cell styles, image
 * and barcode values, and which nodes are left out.
 */
package kd.bos.print.core.ctrl.print.xls.output;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.junit.Test;

import kd.bos.print.core.ctrl.kdf.util.style.Style;
import kd.bos.print.core.ctrl.kdf.util.style.Styles;
import kd.bos.print.core.ctrl.print.xls.exobject.BasicCell;
import kd.bos.print.core.ctrl.print.xls.translater.ImageCell_V2X;
import kd.bos.print.core.ctrl.print.xls.widget.*;
import kd.bos.print.core.model.ui.component.ImageCell;

public class PaperHelperTest {

	/**
	 * JUnit creates a new instance for each test method, so every test starts with an empty paper.
	 */
	private final XlsPaper paper = new XlsPaper();

	/**
	 * Sets the id, corner coordinates and style, attaches the cell directly to the paper, and
	 * returns it with its own type so the test can keep configuring it.
	 */
	private <C extends XlsCell> C add(C cell, String id, int x1, int y1, int x2, int y2, Style style) {
		cell.setId(id);
		cell.setX1(x1);
		cell.setY1(y1);
		cell.setX2(x2);
		cell.setY2(y2);
		cell.setStyle(style);
		paper.addChild(cell);
		return cell;
	}

	/**
	 * Builds an ImageCell at 100,100 of size 100x100 with scale 2 and key "key-1", translates it
	 * with ImageCell_V2X under the given parent, and adds the result to the paper as well.
	 */
	private XlsImageCell addImage(IXlsNode parent, BufferedImage image, Style style) {
		ImageCell imageCell = new ImageCell();
		imageCell.setId("img");
		imageCell.setRectangle(new Rectangle(100, 100, 100, 100));
		imageCell.setStyle(style);
		imageCell.setImage(image);
		imageCell.setImageKey("key-1");
		imageCell.setScale(2);
		XlsImageCell node = (XlsImageCell) new ImageCell_V2X().export(imageCell, parent);
		paper.addChild(node);
		return node;
	}

	private List<BasicCell> export() {
		LinesList verticals = new LinesList();
		// The lines are given unsorted and with 200 twice. The expected indices match positions in
		// 0, 100, 200, 400: x 400 maps to 3 and x 100..200 to 1..2.
		for (int x : new int[] { 400, 0, 200, 100, 200 }) {
			verticals.add(x);
		}
		// A fresh workbook for each export, and an empty map.
		return new PaperHelper(new HSSFWorkbook(), verticals, new HashMap()).exportPaper(paper).getChildren();
	}

	private static Style style(Color background, boolean border) {
		Style style = new Style();
		style.setHorizontalAlign(Styles.HorizontalAlignment.CENTER);
		style.setBackground(background);
		style.setBorder(border);
		return style;
	}

	@Test
	public void exportsAPaintedPageAsCells() {
		// The box has a yellow background and a border, so it is kept. The image is added under it
		// but still comes out as the next cell in the list.
		XlsContainer box = add(new XlsContainer(), "box", 0, 0, 400, 300, style(Color.YELLOW, true));
		BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
		addImage(box, image, style(null, false));
		XlsBarcodeCell barcode = add(new XlsBarcodeCell(), "bar", 0, 300, 200, 400, null);
		barcode.setConfig(new HashMap(Collections.singletonMap("barcode", "42")));
		barcode.setPainBounds(new Rectangle(1, 2, 3, 4));
		barcode.setValue("42");
		add(new XlsVariantCell(), "var", 200, 300, 400, 400, null).setValue("total");
		add(new XlsLine(), "line", 0, 400, 400, 400, null).setLine(new java.awt.geom.Line2D.Float(0, 400, 400, 400));
		// "far" ends at x 50, which is not one of the vertical lines, hence the expected X2 of -1.
		add(new XlsCell(), "far", 0, 300, 50, 400, null);

		List<BasicCell> cells = export();
		// One cell for each node, in insertion order: box, image, barcode, variant, line, far.
		assertEquals(6, cells.size());
		BasicCell boxCell = cells.get(0);
		assertEquals(2, boxCell.getType());
		assertArrayEquals(new int[] { 0, 3, 0, 3 },
				new int[] { boxCell.getX1(), boxCell.getX2(), boxCell.getY1(), boxCell.getY2() });
		CellStyle boxStyle = boxCell.getStyle();
		assertEquals(FillPatternType.SOLID_FOREGROUND, boxStyle.getFillPattern());
		assertEquals(HSSFColor.HSSFColorPredefined.YELLOW.getIndex(), boxStyle.getFillForegroundColor());
		assertEquals(BorderStyle.THIN, boxStyle.getBorderTop());
		assertEquals(HorizontalAlignment.CENTER, boxStyle.getAlignment());

		BasicCell imageCell = cells.get(1);
		assertEquals("img", imageCell.getId());
		assertEquals(1, imageCell.getType());
		// The exported value is the same image object, not a copy.
		assertSame(image, imageCell.getValue());
		assertEquals(2, imageCell.getScaleModel());
		assertArrayEquals(new int[] { 1, 2, 1, 2, 100, 100 }, new int[] { imageCell.getX1(), imageCell.getX2(),
				imageCell.getY1(), imageCell.getY2(), imageCell.getWidth(), imageCell.getHeight() });
		// The image's style has no background, so no fill pattern is set.
		assertEquals(FillPatternType.NO_FILL, imageCell.getStyle().getFillPattern());

		BasicCell barcodeCell = cells.get(2);
		assertEquals(4, barcodeCell.getType());
		// The paint bounds set on the barcode come back in its config under "painBounds".
		assertEquals(new Rectangle(1, 2, 3, 4), barcodeCell.getConfig().get("painBounds"));
		assertEquals("42", barcodeCell.getValue());
		assertEquals(5, cells.get(3).getType());
		assertEquals("total", cells.get(3).getValue());
		assertEquals(6, cells.get(4).getType());
		assertEquals(-1, cells.get(5).getX2());
	}

	@Test
	public void emptyContainersAndBarcodesWithoutConfigAreLeftOut() {
		add(new XlsContainer(), "plain", 0, 0, 400, 300, null);
		add(new XlsContainer(), "noFill", 0, 0, 400, 300, style(null, false));
		add(new XlsContainer(), "filled", 0, 0, 400, 300, style(Color.RED, false));
		add(new XlsBarcodeCell(), "bar", 0, 0, 100, 100, null);
		List<BasicCell> cells = export();
		assertEquals(1, cells.size());
		assertEquals("filled", cells.get(0).getId());
		assertEquals(3, cells.get(0).getType());
	}

	@Test
	public void imageKeyStandsInForAMissingImage() {
		addImage(paper, null, null);
		assertEquals("key-1", export().get(0).getValue());
	}

	@Test
	public void labelWrapDoesNotReachCellsWithTheSameStyle() {
		XlsLabelCell label = add(new XlsLabelCell(), "label", 0, 0, 100, 100, style(null, true));
		label.setAdjuestHeight(true);
		addImage(paper, null, style(null, true));
		List<BasicCell> cells = export();
		assertTrue(cells.get(0).getStyle().getWrapText());
		assertEquals(BorderStyle.THIN, cells.get(0).getStyle().getBorderLeft());
		assertFalse(cells.get(1).getStyle().getWrapText());
	}
}
