package kd.bos.print.core.model.widget.barcode.painter;

public class EAN128Utils {

	private static final char GS = '\u001D';

	/**
	 * Turns a GS1 element string such as "0112345678901231" + "10ABC" into
	 * "(01)12345678901231(10)ABC". A variable-length field ends at GS or at the end; a malformed
	 * string throws.
	 */
	public static String buildHumanReadableMsg(String msg) {
		StringBuilder out = new StringBuilder();
		int i = 0;
		while (i < msg.length()) {
			// The first two digits give the identifier's length. For example, "31" gives 4, so
			// "3103" is read. A non-numeric prefix throws NumberFormatException.
			String ai = msg.substring(i, i + aiLength(Integer.parseInt(msg.substring(i, i + 2))));
			// parseInt accepts a sign such as "+1", so the whole identifier is checked for digits.
			if (!ai.matches("\\d+")) {
				throw new IllegalArgumentException("not an application identifier: " + ai);
			}
			i += ai.length();
			int fixed = fixedLength(ai);
			// A fixed field takes its set length. A variable one runs to the next GS, or to the
			// end when there is none.
			int end = fixed > 0 ? i + fixed : msg.indexOf(GS, i);
			if (end < 0) {
				end = msg.length();
			}
			// Rejects empty data and a fixed field longer than what is left, as in "01123".
			if (end <= i || end > msg.length()) {
				throw new IllegalArgumentException("bad data for (" + ai + ")");
			}
			out.append('(').append(ai).append(')').append(msg, i, end);
			// Steps past the GS separator so it never reaches the output.
			i = end < msg.length() && msg.charAt(end) == GS ? end + 1 : end;
		}
		return out.toString();
	}

	/**
	 * Digits in an application identifier, by its first two.
	 */
	private static int aiLength(int prefix) {
		// For example, "10" gives 2, "310" gives 4 and "240" gives 3.
		if (prefix <= 22 || prefix == 30 || prefix == 37 || prefix >= 90) {
			return 2;
		}
		if (prefix >= 31 && prefix <= 36 || prefix == 39 || prefix == 43 || prefix == 70 || prefix == 72
				|| prefix >= 80) {
			return 4;
		}
		return 3;
	}

	/**
	 * Data length of a fixed-length identifier, 0 for a variable one.
	 */
	private static int fixedLength(String ai) {
		int prefix = Integer.parseInt(ai.substring(0, 2));
		// For example, (01) has 14 digits, (17) and (3103) have 6, and (10) is variable.
		if (prefix == 0) {
			return 18;
		}
		if (prefix == 1 || prefix == 2) {
			return 14;
		}
		if (prefix >= 11 && prefix <= 17) {
			return 6;
		}
		if (prefix == 20) {
			return 2;
		}
		if (prefix >= 31 && prefix <= 36) {
			return 6;
		}
		return prefix == 41 ? 13 : 0;
	}
}
