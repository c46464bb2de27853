// Replacement of outside code (crypto library): the key template proto (type URL, value, output prefix type).
package unnamed;

public final class y61 extends GeneratedMessageLite {
    static final y61 DEFAULT_INSTANCE = new y61();
    String typeUrl = "";
    ByteString value = ByteString.EMPTY;
    mr1 outputPrefixType;

    static {
        GeneratedMessageLite.registerDefaultInstance(y61.class, DEFAULT_INSTANCE);
    }

    public static x61 D() {
        return new x61();
    }

    public final String B() {
        return typeUrl;
    }

    public final ByteString C() {
        return value;
    }

    public final mr1 A() {
        return outputPrefixType;
    }

    @Override
    public final Object j(int methodToInvoke) {
        switch (methodToInvoke) {
            case 3:
                return new y61();
            case 4:
                return new x61();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
