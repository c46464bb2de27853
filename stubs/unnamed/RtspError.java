// Replacement of outside code (the streaming client's session failure).
package unnamed;

import java.io.IOException;

public class RtspError extends IOException {
    public RtspError(String message) {
        super(message);
    }

    public RtspError(Throwable cause) {
        super(cause);
    }
}
