// Stand-in for the network side's channel: writes each message to an output stream instead of a socket.
package unnamed;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class StreamWriterTask {
    public final OutputStream output;

    public StreamWriterTask(OutputStream output) {
        this.output = output;
    }

    // The lines end with the blank line and the body, so joining them with CRLF frames the message.
    public void send(List<?> lines) {
        byte[] bytes = new LineJoiner(RtspMessageUtils.CRLF).join(lines).getBytes(StandardCharsets.UTF_8);
        new DispatchRunnable(this, bytes, (byte) 1).run();
    }
}
