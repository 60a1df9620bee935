/*
 * Holds the enums Style uses. StyleHelper passes the alignment names to POI's
 * HorizontalAlignment.valueOf, so they must match POI's names.
 */
package kd.bos.print.core.ctrl.kdf.util.style;

public class Styles {

	public enum HorizontalAlignment {
		LEFT, CENTER, RIGHT
	}
}
