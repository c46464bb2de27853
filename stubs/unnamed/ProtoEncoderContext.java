// Replacement of outside code (field-tagged encoder library): writes fields in protobuf wire format by their ProtoField tag.
package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ProtoEncoderContext implements EncoderContext {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

    @Override
    public EncoderContext add(FieldSpec field, Object value) throws IOException {
        int tag = ((ProtoField) field.properties.get(ProtoField.class)).tag();
        if (value instanceof Iterable) {
            for (Object element : (Iterable) value) {
                add(field, element);
            }
        } else if (value instanceof String) {
            out.writeString(tag, (String) value);
        } else if (value instanceof Number) {
            out.writeInt64(tag, ((Number) value).longValue());
        }
        return this;
    }

    public byte[] toByteArray() throws IOException {
        out.flush();
        return bytes.toByteArray();
    }
}
