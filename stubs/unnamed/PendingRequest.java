// Replacement of outside code (the streaming client's request awaiting its answer).
package unnamed;

import android.net.Uri;

public final class PendingRequest {
    public final Uri uri;
    public final int method;
    public final MessageHeaders headers;

    public PendingRequest(Uri uri, int method, MessageHeaders headers) {
        this.uri = uri;
        this.method = method;
        this.headers = headers;
    }
}
