// Replacement of outside code (CBOR library): a CBOR value that breaks a limit.
package unnamed;

public class mq extends Exception {
    public mq(String message) {
        super(message);
    }
}
