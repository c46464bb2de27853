// Replacement of outside code (crypto library): maps the proto output prefix type to the variant and back.
package unnamed;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.proto.OutputPrefixType;

public final class ChaCha20Poly1305ProtoSerialization {
    public static ChaCha20Poly1305Variant toVariant(OutputPrefixType type) throws GeneralSecurityException {
        if (type == OutputPrefixType.TINK) {
            return ChaCha20Poly1305Variant.TINK;
        }
        if (type == OutputPrefixType.CRUNCHY) {
            return ChaCha20Poly1305Variant.CRUNCHY;
        }
        if (type == OutputPrefixType.RAW) {
            return ChaCha20Poly1305Variant.NO_PREFIX;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
    }

    public static OutputPrefixType toOutputPrefixType(ChaCha20Poly1305Variant variant) throws GeneralSecurityException {
        if (variant == ChaCha20Poly1305Variant.TINK) {
            return OutputPrefixType.TINK;
        }
        if (variant == ChaCha20Poly1305Variant.CRUNCHY) {
            return OutputPrefixType.CRUNCHY;
        }
        if (variant == ChaCha20Poly1305Variant.NO_PREFIX) {
            return OutputPrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }
}
