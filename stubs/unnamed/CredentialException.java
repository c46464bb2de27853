// Replacement of outside code (credentials library): a failed credential request.
package unnamed;

public class CredentialException extends Exception {
    public CredentialException(String message) {
        super(message);
    }
}
