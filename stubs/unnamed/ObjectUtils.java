// Replacement of outside code (null-safe object helpers).
package unnamed;

public final class ObjectUtils {
    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int hashOf(Object o) {
        return o == null ? 0 : o.hashCode();
    }
}
