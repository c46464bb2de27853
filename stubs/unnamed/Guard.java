// Replacement of outside code (the media library's unreachable-case guard).
package unnamed;

public final class Guard {
    public static void reject() {
        throw new IllegalArgumentException();
    }
}
