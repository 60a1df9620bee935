/*
 * Maps a print Style to a POI CellStyle in two steps. getKey flattens alignment, background and
 * border into a string, and getStyle parses that string into a new CellStyle in the given
 * workbook. Equal styles give equal keys, so one CellStyle per key can serve many cells.
 */
package kd.bos.print.core.ctrl.print.xls.output;

import java.awt.Color;

import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Workbook;

import kd.bos.print.core.ctrl.kdf.util.style.Style;

/**
 * Turns print styles into workbook cell styles, through a string key.
 */
public class StyleHelper {

	private static final String PREFIX = "style|";

	/**
	 * The key is "style|alignment|background RGB or -|border".
	 */
	public static String getKey(Style style) {
		Color bg = style.getBackground();
		// The mask drops alpha, so opaque red gives "ff0000". toHexString omits leading zeros, so
		// pure blue gives "ff", and parseInt still reads that back as the same colour.
		String fill = bg == null ? "-" : Integer.toHexString(bg.getRGB() & 0xFFFFFF);
		return PREFIX + style.getHorizontalAlign() + "|" + fill + "|" + style.isBorder();
	}

	/**
	 * A key from getKey gives its alignment, a solid fill in the nearest indexed colour and thin
	 * borders; any other key gives a plain style.
	 */
	public static CellStyle getStyle(String key, Workbook wb) {
		CellStyle cellStyle = wb.createCellStyle();
		if (!key.startsWith(PREFIX)) {
			return cellStyle;
		}
		// Splitting "LEFT|-|true" gives LEFT alignment, no fill and a border.
		String[] parts = key.substring(PREFIX.length()).split("\\|");
		// "null" is what getKey writes for a missing alignment; it leaves the workbook default in
		// place.
		if (!"null".equals(parts[0])) {
			cellStyle.setAlignment(HorizontalAlignment.valueOf(parts[0]));
		}
		if (!"-".equals(parts[1])) {
			cellStyle.setFillForegroundColor(nearestIndex(new Color(Integer.parseInt(parts[1], 16))));
			cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		}
		if (Boolean.parseBoolean(parts[2])) {
			cellStyle.setBorderLeft(BorderStyle.THIN);
			cellStyle.setBorderRight(BorderStyle.THIN);
			cellStyle.setBorderTop(BorderStyle.THIN);
			cellStyle.setBorderBottom(BorderStyle.THIN);
		}
		return cellStyle;
	}

	/**
	 * Returns the indexed colour with the smallest squared RGB distance, ties going to the lower
	 * index. AUTOMATIC remains only when the index map is empty, since the first colour always
	 * beats MAX_VALUE.
	 */
	private static short nearestIndex(Color color) {
		short index = HSSFColor.HSSFColorPredefined.AUTOMATIC.getIndex();
		int best = Integer.MAX_VALUE;
		for (HSSFColor indexed : HSSFColor.getIndexHash().values()) {
			short[] rgb = indexed.getTriplet();
			int dr = rgb[0] - color.getRed();
			int dg = rgb[1] - color.getGreen();
			int db = rgb[2] - color.getBlue();
			int distance = dr * dr + dg * dg + db * db;
			if (distance < best || distance == best && indexed.getIndex() < index) {
				best = distance;
				index = indexed.getIndex();
			}
		}
		return index;
	}
}
