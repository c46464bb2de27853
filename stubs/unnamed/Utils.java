// Replacement of outside code (the media library's time conversion).
package unnamed;

public final class Utils {
    // The unset time stays unset.
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }
}
