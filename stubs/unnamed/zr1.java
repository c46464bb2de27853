// Replacement of outside code (crypto library): serializes parameters.
package unnamed;

import java.security.GeneralSecurityException;

public interface zr1 {
    x12 i(vr1 parameters) throws GeneralSecurityException;
}
