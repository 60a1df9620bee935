package kd.bos.print.core.ctrl.print.util;

public class KPrintUtil {

	/**
	 * 0.1 mm (254 to the inch) to printer points (72 to the inch).
	 */
	public static double lomToPrintPoint(double lom) {
		// For example, 254 units (one inch) give 72 points.
		return lom * 72 / 254;
	}
}
