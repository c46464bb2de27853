// Replacement of outside code (crypto library): the key template proto (type URL, value, output prefix type).
package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

public final class KeyTemplate extends GeneratedMessageLite {
    static final KeyTemplate DEFAULT_INSTANCE = new KeyTemplate();
    String typeUrl = "";
    ByteString value = ByteString.EMPTY;
    OutputPrefixType outputPrefixType;

    static {
        GeneratedMessageLite.registerDefaultInstance(KeyTemplate.class, DEFAULT_INSTANCE);
    }

    public static KeyTemplateBuilder newBuilder() {
        return new KeyTemplateBuilder();
    }

    public final String getTypeUrl() {
        return typeUrl;
    }

    public final ByteString getValue() {
        return value;
    }

    public final OutputPrefixType getOutputPrefixType() {
        return outputPrefixType;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke) {
            case 3:
                return new KeyTemplate();
            case 4:
                return new KeyTemplateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
