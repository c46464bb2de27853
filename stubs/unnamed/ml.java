// Replacement of outside code (crypto library): an immutable byte sequence.
package unnamed;

public final class ml {
    private final byte[] data;

    private ml(byte[] data) {
        this.data = data;
    }

    public static ml a(byte[] bytes) {
        return new ml(bytes.clone());
    }

    public final byte[] b() {
        return data.clone();
    }
}
