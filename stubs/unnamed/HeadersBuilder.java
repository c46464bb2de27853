// Replacement of outside code (the streaming client's header builder).
package unnamed;

import java.util.List;

public final class HeadersBuilder {
    final HeaderMultimap multimap = new HeaderMultimap();

    // The case byte is not kept.
    public HeadersBuilder(byte caseId) {
    }

    public HeadersBuilder(String sessionId, int cseq) {
        add("CSeq", String.valueOf(cseq));
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public HeadersBuilder add(String name, String value) {
        multimap.put(MessageHeaders.normalizeName(name.trim()), value.trim());
        return this;
    }

    // Each line is "name: value"; a line without a colon throws IllegalArgumentException.
    public HeadersBuilder addAll(List<String> lines) {
        for (String line : lines) {
            int colon = line.indexOf(':');
            Checks.checkArgument(colon > 0);
            add(line.substring(0, colon), line.substring(colon + 1));
        }
        return this;
    }
}
