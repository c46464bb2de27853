// Replacement of outside code (the streaming client's session state).
package unnamed;

import android.net.Uri;
import android.util.SparseArray;

import java.util.Collections;

public final class RtspSession {
    public final RequestSender sender;
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();
    public final SessionListener sessionListener;
    public final PlaybackListener playbackListener;
    public final StreamWriterTask channel;
    // -1 unset/closed, 0 init, 1 ready, 2 playing.
    public int state;
    public Uri uri;
    public RtspMessageUtils.Credentials credentials;
    public String sessionId;
    public boolean authenticationAttempted;
    public RtspMessageUtils.AuthInfo authInfo;
    public KeepAliveTask keepAlive;
    public long timeoutMs = 60000;
    public long pendingSeekPositionUs;

    public RtspSession(Uri uri, SessionListener sessionListener, PlaybackListener playbackListener,
            StreamWriterTask channel) {
        this.uri = uri;
        this.sessionListener = sessionListener;
        this.playbackListener = playbackListener;
        this.channel = channel;
        sender = new RequestSender(this);
        credentials = RtspMessageUtils.parseCredentials(uri);
    }

    public void reportError(RtspError error) {
        sessionListener.onSessionFailure(error.getMessage(), error);
    }

    public void continueSetup() {
        sender.sendRequest(sender.buildRequest(6, sessionId, Collections.emptyMap(), uri));
    }
}
