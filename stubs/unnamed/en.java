// Replacement of outside code (crypto library): maps the proto output prefix type to the variant and back.
package unnamed;

import java.security.GeneralSecurityException;

public final class en {
    public static g5 b(mr1 type) throws GeneralSecurityException {
        if (type == mr1.TINK) {
            return g5.TINK;
        }
        if (type == mr1.CRUNCHY) {
            return g5.CRUNCHY;
        }
        if (type == mr1.RAW) {
            return g5.NO_PREFIX;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
    }

    public static mr1 a(g5 variant) throws GeneralSecurityException {
        if (variant == g5.TINK) {
            return mr1.TINK;
        }
        if (variant == g5.CRUNCHY) {
            return mr1.CRUNCHY;
        }
        if (variant == g5.NO_PREFIX) {
            return mr1.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }
}
