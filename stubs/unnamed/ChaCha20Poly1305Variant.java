// Replacement of outside code (crypto library): the ChaCha20-Poly1305 parameters variant.
package unnamed;

public enum ChaCha20Poly1305Variant {
    TINK, CRUNCHY, NO_PREFIX
}
