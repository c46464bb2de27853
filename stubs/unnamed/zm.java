// Replacement of outside code (crypto library): a ChaCha20-Poly1305 key with its output prefix.
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class zm extends g32 {
    public final dn g;
    public final r62 h;
    public final ml i;
    public final Integer j;

    private zm(dn parameters, r62 keyBytes, ml outputPrefix, Integer idRequirement) {
        this.g = parameters;
        this.h = keyBytes;
        this.i = outputPrefix;
        this.j = idRequirement;
    }

    public static zm B(g5 variant, r62 keyBytes, Integer idRequirement) throws GeneralSecurityException {
        if (keyBytes.r.b().length != 32) {
            throw new GeneralSecurityException("ChaCha20Poly1305 key must be constructed with key of length 32 bytes, not " + keyBytes.r.b().length);
        }
        if ((variant != g5.NO_PREFIX) != (idRequirement != null)) {
            throw new GeneralSecurityException("For given Variant " + variant + " the value of idRequirement must be " + (idRequirement == null ? "non-null" : "null"));
        }
        byte[] prefix;
        if (variant == g5.TINK) {
            prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement).array();
        } else if (variant == g5.CRUNCHY) {
            prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement).array();
        } else {
            prefix = new byte[0];
        }
        return new zm(new dn(variant), keyBytes, ml.a(prefix), idRequirement);
    }
}
