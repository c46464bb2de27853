// Replacement of outside code (the streaming client's Range header, npt=START-[END]).
package unnamed;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RangeTiming {
    public static final RangeTiming DEFAULT = new RangeTiming(0);
    private static final Pattern RANGE_PATTERN = Pattern.compile("npt=([^-]+)-(.*)");
    // "now", "sec[.frac]" or "h:mm:ss[.frac]".
    private static final Pattern TIME_PATTERN = Pattern.compile("now|(?:(\\d+):(\\d\\d):)?(\\d+(?:\\.\\d+)?)");
    public final long startTimeMs;

    RangeTiming(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    public static RangeTiming parse(String value) throws ParseFailure {
        Matcher matcher = RANGE_PATTERN.matcher(value);
        if (!matcher.matches()) {
            throw ParseFailure.malformed("Invalid Range header " + value, null);
        }
        long startTimeMs = parseTimeMs(matcher.group(1));
        if (!matcher.group(2).isEmpty()) {
            parseTimeMs(matcher.group(2));
        }
        return new RangeTiming(startTimeMs);
    }

    // "now" counts as 0.
    private static long parseTimeMs(String time) throws ParseFailure {
        Matcher matcher = TIME_PATTERN.matcher(time);
        if (!matcher.matches()) {
            throw ParseFailure.malformed("Invalid npt time " + time, null);
        }
        if (matcher.group(3) == null) {
            return 0;
        }
        long ms = new BigDecimal(matcher.group(3)).movePointRight(3).longValue();
        if (matcher.group(1) != null) {
            ms += (Long.parseLong(matcher.group(1)) * 3600 + Long.parseLong(matcher.group(2)) * 60) * 1000;
        }
        return ms;
    }
}
