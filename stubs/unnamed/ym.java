// Replacement of outside code (crypto library): the ChaCha20-Poly1305 key proto (1: uint32 version, 2: bytes key_value).
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class ym extends GeneratedMessageLite {
    private static final ym DEFAULT_INSTANCE = new ym();
    private int version;
    private ByteString keyValue = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ym.class, DEFAULT_INSTANCE);
    }

    public static xq0 B() {
        return new CopyableMessage(DEFAULT_INSTANCE);
    }

    public static ym C(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (ym) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public final int A() {
        return version;
    }

    public final ByteString z() {
        return keyValue;
    }

    public final void E(ByteString value) {
        keyValue = value;
    }

    @Override
    public final Object j(int methodToInvoke) {
        switch (methodToInvoke) {
            case 3:
                return new ym();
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
