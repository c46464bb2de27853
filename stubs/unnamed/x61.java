// Replacement of outside code (crypto library): builder of the key template proto.
package unnamed;

public final class x61 extends xq0 {
    x61() {
        super(y61.DEFAULT_INSTANCE);
    }

    public final void i(String typeUrl) {
        e();
        ((y61) s).typeUrl = typeUrl;
    }

    public final void j(ByteString value) {
        e();
        ((y61) s).value = value;
    }

    public final void h(mr1 outputPrefixType) {
        e();
        ((y61) s).outputPrefixType = outputPrefixType;
    }
}
