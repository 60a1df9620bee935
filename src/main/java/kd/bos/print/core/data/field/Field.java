package kd.bos.print.core.data.field;

/**
 * The value a widget prints.
 */
public class Field {
	private Object value;

	/**
	 * The value is fixed here; Field has no setter.
	 */
	public Field(Object value) {
		this.value = value;
	}
	public Object getValue() {
		return value;
	}
}
