// Replacement of outside code (the media library's tagged holder): the streaming session's listener
// (payload is the RtspSession), a parsed answer (payload headers, extra SDP) or a wake-lock holder.
package unnamed;

import android.net.Uri;

import java.util.Map;

public class TaggedHandler {
    public Object payload;
    public final Object extra;

    // The case byte is not kept.
    public TaggedHandler(Object payload, Object extra, byte caseId) {
        this.payload = payload;
        this.extra = extra;
    }

    // Sets up the first media of the described session over interleaved TCP.
    public void handleDescribe(TaggedHandler response) {
        RtspSession session = (RtspSession) payload;
        SdpParser.SessionDescription description = (SdpParser.SessionDescription) response.extra;
        if (description.media.isEmpty()) {
            session.sessionListener.onSessionFailure("No playable track.", null);
            return;
        }
        // With no control attribute, or "*", the media is controlled by the session URI.
        String control = description.media.get(0).attributes.get("control");
        Uri trackUri = control == null || control.equals("*") ? session.uri : Uri.parse(control);
        if (!trackUri.isAbsolute()) {
            trackUri = session.uri.buildUpon().appendEncodedPath(control).build();
        }
        Map<String, String> headers =
                CompactMap.create(1, new Object[] {"Transport", "RTP/AVP/TCP;unicast;interleaved=0-1"}, null);
        session.sender.sendRequest(session.sender.buildRequest(10, session.sessionId, headers, trackUri));
    }

    public void handlePause() {
        ((RtspSession) payload).state = 1;
    }
}
