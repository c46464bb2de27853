// Replacement of outside code (crypto library): serializes parameters.
package unnamed;

import java.security.GeneralSecurityException;

public interface ParametersSerializer {
    ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException;
}
