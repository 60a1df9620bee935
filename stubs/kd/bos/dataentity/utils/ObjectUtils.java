// Stand-in for the platform's kd.bos.dataentity.utils.ObjectUtils (not served anywhere).
package kd.bos.dataentity.utils;

public class ObjectUtils {

	public static boolean nullSafeEquals(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}
}
