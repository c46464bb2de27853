// Replacement of outside code (field-tagged encoder library): encodes one value into a context.
package unnamed;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
