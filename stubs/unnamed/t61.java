// Replacement of outside code (crypto library): parses a key serialization.
package unnamed;

import java.security.GeneralSecurityException;

public interface t61 {
    g32 e(cc2 serialization) throws GeneralSecurityException;
}
