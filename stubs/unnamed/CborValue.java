// Replacement of outside code (CBOR library): base of CBOR values (major type, depth, canonical order).
package unnamed;

public abstract class CborValue implements Comparable {
    public abstract int majorType();

    public abstract int depth();

    public static int majorTypeOf(byte initialByte) {
        return (initialByte & 0xFF) >> 5;
    }
}
