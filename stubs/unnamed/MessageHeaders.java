// Replacement of outside code (the streaming client's case-insensitive message headers).
package unnamed;

import java.util.List;

public final class MessageHeaders {
    private static final String[] KNOWN_NAMES = {
        "Accept", "CSeq", "Location", "Public", "Range", "RTP-Info", "Session", "Transport", "WWW-Authenticate"
    };
    public final HeaderMultimap multimap;

    public MessageHeaders(HeadersBuilder builder) {
        multimap = builder.multimap;
    }

    // Maps a known name in any case to its usual spelling; other names stay as they are.
    public static String normalizeName(String name) {
        for (String known : KNOWN_NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }

    public String value(String name) {
        List<String> values = multimap.getAll(normalizeName(name));
        return values.isEmpty() ? null : values.get(0);
    }
}
