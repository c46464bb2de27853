// Replacement of outside code (Play services' and the crypto library's argument checks): a refused argument.
package unnamed;

public final class ArgumentChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
