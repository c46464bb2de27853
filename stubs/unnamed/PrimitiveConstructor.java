// Replacement of outside code (crypto library): builds a primitive from a key.
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveConstructor {
    Object constructPrimitive(Key key) throws GeneralSecurityException;
}
