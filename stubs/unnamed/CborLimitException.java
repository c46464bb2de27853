// Replacement of outside code (CBOR library): a CBOR value that breaks a limit.
package unnamed;

public class CborLimitException extends Exception {
    public CborLimitException(String message) {
        super(message);
    }
}
