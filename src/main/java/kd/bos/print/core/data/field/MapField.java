package kd.bos.print.core.data.field;

import java.util.Map;

/**
 * A field whose value is a map, such as a barcode's config ("barcode", "barcodeType", "dmSize").
 */
public class MapField extends Field {

	/**
	 * The map is held as given and comes back from getValue as an Object.
	 */
	public MapField(Map value) {
		super(value);
	}
}
