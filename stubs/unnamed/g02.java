// Replacement of outside code (crypto library): builds a primitive from a key.
package unnamed;

import java.security.GeneralSecurityException;

public interface g02 {
    Object d(g32 key) throws GeneralSecurityException;
}
