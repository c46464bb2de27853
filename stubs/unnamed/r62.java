// Replacement of outside code (crypto library): secret key bytes.
package unnamed;

public final class r62 {
    public final ml r;

    public r62(ml bytes) {
        this.r = bytes;
    }
}
