// Replacement of outside code (crypto library): ChaCha20-Poly1305 parameters (the variant).
package unnamed;

public final class dn extends vr1 {
    public final g5 a;

    public dn(g5 variant) {
        this.a = variant;
    }
}
