// Replacement of outside code (crypto library): throw helper.
package unnamed;

public final class v32 {
    public static void j(String message) {
        throw new IllegalArgumentException(message);
    }
}
