// Replacement of outside code (crypto library): secret key bytes.
package unnamed;

import com.google.crypto.tink.util.Bytes;

public final class SecretBytes {
    public final Bytes bytes;

    public SecretBytes(Bytes bytes) {
        this.bytes = bytes;
    }
}
