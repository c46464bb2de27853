// Replacement of outside code (crypto library): parses a key serialization.
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyParser {
    Key parseKey(Serialization serialization) throws GeneralSecurityException;
}
