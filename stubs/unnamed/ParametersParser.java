// Replacement of outside code (crypto library): parses a parameters serialization.
package unnamed;

import java.security.GeneralSecurityException;

public interface ParametersParser {
    Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException;
}
