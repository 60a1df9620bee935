package kd.bos.print.core.ctrl.print.xls.output;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Line positions, sorted and without repeats; a cell's edges are read as indexes in it.
 */
public class LinesList {
	private List<Integer> lines = new ArrayList<Integer>();

	public void add(int line) {
		// When the line is absent, binarySearch returns -(insertion point) - 1. For example, 5 in
		// [3, 7] gives -2, which inserts at 1 and keeps the list sorted without repeats.
		int i = Collections.binarySearch(lines, line);
		if (i < 0) {
			lines.add(-i - 1, line);
		}
	}

	/**
	 * -1 when the line is absent.
	 */
	public int indexOf(int line) {
		// Every negative search result is capped to -1, so callers see a single "absent" value.
		return Math.max(Collections.binarySearch(lines, line), -1);
	}
}
