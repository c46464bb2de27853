// Replacement of outside code (crypto library): the ChaCha20-Poly1305 key proto (1: uint32 version, 2: bytes key_value).
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class ChaCha20Poly1305KeyProto extends GeneratedMessageLite {
    private static final ChaCha20Poly1305KeyProto DEFAULT_INSTANCE = new ChaCha20Poly1305KeyProto();
    private int version;
    private ByteString keyValue = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ChaCha20Poly1305KeyProto.class, DEFAULT_INSTANCE);
    }

    public static MessageLiteBuilder newBuilder() {
        return new CopyableMessage(DEFAULT_INSTANCE);
    }

    public static ChaCha20Poly1305KeyProto parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (ChaCha20Poly1305KeyProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public final int getVersion() {
        return version;
    }

    public final ByteString getKeyValue() {
        return keyValue;
    }

    public final void setKeyValue(ByteString value) {
        keyValue = value;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke) {
            case 3:
                return new ChaCha20Poly1305KeyProto();
            case 4:
                return new CopyableMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        if (tag == 8) {
            version = in.readUInt32();
        } else if (tag == 18) {
            keyValue = new ByteString(in.readByteArray());
        } else {
            return false;
        }
        return true;
    }

    @Override
    int serializedSize() {
        int size = version != 0 ? CodedOutputStream.computeUInt32Size(1, version) : 0;
        return keyValue.bytes.length != 0 ? size + CodedOutputStream.computeByteArraySize(2, keyValue.bytes) : size;
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        if (version != 0) {
            out.writeUInt32(1, version);
        }
        if (keyValue.bytes.length != 0) {
            out.writeByteArray(2, keyValue.bytes);
        }
    }
}
