// Replacement of outside code (crypto library): throw helper.
package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityChecks {
    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
