// Replacement of outside code (Kotlin runtime): the success form of kotlin.Result, which is the bare value.
package unnamed;

public final class Result {
    public static Object constructor_impl(Object value) {
        return value;
    }
}
