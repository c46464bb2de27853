// Replacement of outside code (Kotlin stdlib getOrNull): element at index, or null when out of range.
package unnamed;

public final class ArrayUtils {
    public static Object getOrNull(int index, Object[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }
}
