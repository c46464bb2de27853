// Replacement of outside code (the streaming client's failure for a refused non-TCP transport).
package unnamed;

public class TransportUnsupportedError extends RtspError {
    public TransportUnsupportedError(String message) {
        super(message);
    }
}
