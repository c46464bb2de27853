// Replacement of outside code (field-tagged encoder library): receives an object's fields.
package unnamed;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext add(FieldSpec field, Object value) throws IOException;
}
