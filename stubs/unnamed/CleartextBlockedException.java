// Replacement of outside code (media library): cleartext HTTP traffic was refused by the platform.
package unnamed;

import java.io.IOException;

public final class CleartextBlockedException extends NetworkIoException {
    public CleartextBlockedException(String message, IOException cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
