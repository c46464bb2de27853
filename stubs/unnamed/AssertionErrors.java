// Replacement of outside code (CBOR library): turns an impossible checked exception into an AssertionError.
package unnamed;

public final class AssertionErrors {
    public static void fail(Throwable t) {
        throw new AssertionError(t);
    }
}
