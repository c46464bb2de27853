// Replacement of outside code (CBOR library): turns an impossible checked exception into an AssertionError.
package unnamed;

public final class sm0 {
    public static void o(Throwable t) {
        throw new AssertionError(t);
    }
}
