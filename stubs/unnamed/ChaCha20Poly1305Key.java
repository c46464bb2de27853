// Replacement of outside code (crypto library): a ChaCha20-Poly1305 key with its output prefix.
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import com.google.crypto.tink.util.Bytes;

public final class ChaCha20Poly1305Key extends Key {
    public final ChaCha20Poly1305Parameters parameters;
    public final SecretBytes keyBytes;
    public final Bytes outputPrefix;
    public final Integer idRequirement;

    private ChaCha20Poly1305Key(ChaCha20Poly1305Parameters parameters, SecretBytes keyBytes, Bytes outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    public static ChaCha20Poly1305Key create(ChaCha20Poly1305Variant variant, SecretBytes keyBytes, Integer idRequirement) throws GeneralSecurityException {
        if (keyBytes.bytes.size() != 32) {
            throw new GeneralSecurityException("ChaCha20Poly1305 key must be constructed with key of length 32 bytes, not " + keyBytes.bytes.size());
        }
        if ((variant != ChaCha20Poly1305Variant.NO_PREFIX) != (idRequirement != null)) {
            throw new GeneralSecurityException("For given Variant " + variant + " the value of idRequirement must be " + (idRequirement == null ? "non-null" : "null"));
        }
        byte[] prefix;
        if (variant == ChaCha20Poly1305Variant.TINK) {
            prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement).array();
        } else if (variant == ChaCha20Poly1305Variant.CRUNCHY) {
            prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement).array();
        } else {
            prefix = new byte[0];
        }
        return new ChaCha20Poly1305Key(new ChaCha20Poly1305Parameters(variant), keyBytes, Bytes.copyFrom(prefix), idRequirement);
    }
}
