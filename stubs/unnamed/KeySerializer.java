// Replacement of outside code (crypto library): serializes a key.
package unnamed;

import java.security.GeneralSecurityException;

public interface KeySerializer {
    ProtoKeySerialization serializeKey(Key key) throws GeneralSecurityException;
}
