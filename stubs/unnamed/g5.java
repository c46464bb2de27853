// Replacement of outside code (crypto library): the ChaCha20-Poly1305 parameters variant.
package unnamed;

public enum g5 {
    TINK, CRUNCHY, NO_PREFIX
}
