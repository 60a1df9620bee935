// Stand-in for the platform's kd.bos.dataentity.utils.StringUtils (not served anywhere).
package kd.bos.dataentity.utils;

public class StringUtils {

	public static boolean isBlank(Object value) {
		return value == null || value.toString().trim().isEmpty();
	}

	public static boolean equals(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}
}
