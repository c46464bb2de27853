// Replacement of outside code (protobuf-lite runtime): message base; wire work handed to protobuf-java's coded streams.
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite implements Cloneable {
    static final Map<Class, GeneratedMessageLite> defaultInstances = new ConcurrentHashMap<>();

    protected GeneratedMessageLite() {
    }

    public abstract Object dynamicMethod(int methodToInvoke);

    public static void registerDefaultInstance(Class type, GeneratedMessageLite instance) {
        defaultInstances.put(type, instance);
    }

    public static GeneratedMessageLite parseFrom(GeneratedMessageLite defaultInstance, ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        GeneratedMessageLite message = (GeneratedMessageLite) defaultInstance.dynamicMethod(3);
        CodedInputStream in = CodedInputStream.newInstance(bytes.bytes);
        try {
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (!message.readField(tag, in)) {
                    in.skipField(tag);
                }
            }
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
        return message;
    }

    public final ByteString toByteString() {
        byte[] bytes = new byte[serializedSize()];
        try {
            writeFields(CodedOutputStream.newInstance(bytes));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new ByteString(bytes);
    }

    // Per-message hooks; by default a message has no fields.
    boolean readField(int tag, CodedInputStream in) throws IOException {
        return false;
    }

    int serializedSize() {
        return 0;
    }

    void writeFields(CodedOutputStream out) throws IOException {
    }

    final GeneratedMessageLite copy() {
        try {
            return (GeneratedMessageLite) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
