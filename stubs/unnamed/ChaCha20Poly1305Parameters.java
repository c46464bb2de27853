// Replacement of outside code (crypto library): ChaCha20-Poly1305 parameters (the variant).
package unnamed;

public final class ChaCha20Poly1305Parameters extends Parameters {
    public final ChaCha20Poly1305Variant variant;

    public ChaCha20Poly1305Parameters(ChaCha20Poly1305Variant variant) {
        this.variant = variant;
    }
}
