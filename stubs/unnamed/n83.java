// Replacement of outside code (CBOR library): base of CBOR values (major type, depth, canonical order).
package unnamed;

public abstract class n83 implements Comparable {
    public abstract int a();

    public abstract int b();

    public static int d(byte initialByte) {
        return (initialByte & 0xFF) >> 5;
    }
}
