// Replacement of outside code (crypto library): parses a parameters serialization.
package unnamed;

import java.security.GeneralSecurityException;

public interface xr1 {
    vr1 a(x12 serialization) throws GeneralSecurityException;
}
