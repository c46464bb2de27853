// Replacement of outside code (crypto library): throw helper.
package unnamed;

import java.security.GeneralSecurityException;

public final class o51 {
    public static void n(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
