// Replacement of outside code (the streaming client's RTP-Info header parser).
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class TrackTimingParser {
    public static final class TrackTiming {
        public final Uri uri;
        public final int sequenceNumber;
        public final long rtpTimestamp;

        TrackTiming(Uri uri, int sequenceNumber, long rtpTimestamp) {
            this.uri = uri;
            this.sequenceNumber = sequenceNumber;
            this.rtpTimestamp = rtpTimestamp;
        }
    }

    // Entries "url=...;seq=...;rtptime=..." separated by commas; a relative url is resolved under
    // the session's uri.
    public static ImmutableSeq<TrackTiming> parse(Uri sessionUri, String rtpInfo) throws ParseFailure {
        List<TrackTiming> timings = new ArrayList<>();
        for (String entry : rtpInfo.split(",")) {
            String url = null;
            int sequenceNumber = -1;
            long rtpTimestamp = -1;
            for (String attribute : entry.split(";")) {
                int equals = attribute.indexOf('=');
                String name = attribute.substring(0, Math.max(equals, 0)).trim();
                String value = attribute.substring(equals + 1).trim();
                try {
                    if (name.equals("url")) {
                        url = value;
                    } else if (name.equals("seq")) {
                        sequenceNumber = Integer.parseInt(value);
                    } else if (name.equals("rtptime")) {
                        rtpTimestamp = Long.parseLong(value);
                    }
                } catch (NumberFormatException e) {
                    throw ParseFailure.malformed("Invalid RTP-Info " + attribute, e);
                }
            }
            if (url == null || sequenceNumber < 0 || rtpTimestamp < 0) {
                throw ParseFailure.malformed("Invalid RTP-Info entry " + entry, null);
            }
            Uri uri = Uri.parse(url);
            if (!uri.isAbsolute()) {
                uri = sessionUri.buildUpon().appendEncodedPath(url).build();
            }
            timings.add(new TrackTiming(uri, sequenceNumber, rtpTimestamp));
        }
        return ImmutableSeq.copyOf(timings);
    }
}
