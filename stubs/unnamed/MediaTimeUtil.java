// Replacement of outside code (media library util): sample count and time unit conversions.
package unnamed;

public final class MediaTimeUtil {
    // Duration in microseconds of the given number of frames.
    public static long framesToDurationUs(int sampleRate, long frames) {
        return frames * 1000000L / sampleRate;
    }

    // Microseconds to milliseconds; the unset time stays unset.
    public static long usToMs(long us) {
        return us == -9223372036854775807L ? us : us / 1000;
    }
}
