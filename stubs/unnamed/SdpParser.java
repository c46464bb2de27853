// Replacement of outside code (the streaming client's session-description parser, RFC 4566).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SdpParser {
    private static final Pattern LINE_PATTERN = Pattern.compile("([a-z])=(.*)");

    public static final class SessionDescription {
        public final Map<String, String> attributes = new HashMap<>();
        public final List<Media> media = new ArrayList<>();
    }

    public static final class Media {
        public final String line;
        public final Map<String, String> attributes = new HashMap<>();

        Media(String line) {
            this.line = line;
        }
    }

    // "m=" starts a media section; "a=name[:value]" belongs to the current section or the session.
    public static SessionDescription parse(String body) throws ParseFailure {
        SessionDescription description = new SessionDescription();
        Media media = null;
        for (String line : body.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            Matcher matcher = LINE_PATTERN.matcher(line);
            if (!matcher.matches()) {
                throw ParseFailure.malformed("Malformed SDP line: " + line, null);
            }
            String value = matcher.group(2);
            if (matcher.group(1).equals("m")) {
                media = new Media(value);
                description.media.add(media);
            } else if (matcher.group(1).equals("a")) {
                int colon = value.indexOf(':');
                Map<String, String> attributes = media == null ? description.attributes : media.attributes;
                attributes.put(colon < 0 ? value : value.substring(0, colon), colon < 0 ? "" : value.substring(colon + 1));
            }
        }
        return description;
    }
}
