/*
 * Unchecked. The message joins code and text, so ("E1", "bad") reads "E1: bad".
 */
package kd.bos.print.core.exception;

public class PrintException extends RuntimeException {

	public PrintException(String code, String message) {
		super(code + ": " + message);
	}
}
