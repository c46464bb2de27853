// Replacement of outside code (the streaming client's keep-alive): OPTIONS with the session id, every interval.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public final class KeepAliveTask implements Runnable {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean scheduled;
    private final RtspSession session;
    private final long intervalMs;

    public KeepAliveTask(RtspSession session, long intervalMs) {
        this.session = session;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        RequestSender sender = session.sender;
        sender.sendRequest(sender.buildRequest(4, session.sessionId, Collections.emptyMap(), session.uri));
        handler.postDelayed(this, intervalMs);
    }
}
