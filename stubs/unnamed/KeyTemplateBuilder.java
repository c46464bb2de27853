// Replacement of outside code (crypto library): builder of the key template proto.
package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

public final class KeyTemplateBuilder extends MessageLiteBuilder {
    KeyTemplateBuilder() {
        super(KeyTemplate.DEFAULT_INSTANCE);
    }

    public final void setTypeUrl(String typeUrl) {
        copyOnWrite();
        ((KeyTemplate) instance).typeUrl = typeUrl;
    }

    public final void setValue(ByteString value) {
        copyOnWrite();
        ((KeyTemplate) instance).value = value;
    }

    public final void setOutputPrefixType(OutputPrefixType outputPrefixType) {
        copyOnWrite();
        ((KeyTemplate) instance).outputPrefixType = outputPrefixType;
    }
}
