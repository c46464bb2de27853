// Replacement of outside code (crypto library): serializes a key.
package unnamed;

import java.security.GeneralSecurityException;

public interface v61 {
    w12 c(g32 key) throws GeneralSecurityException;
}
