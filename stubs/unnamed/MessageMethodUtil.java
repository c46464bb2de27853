// Replacement of outside code (protobuf-lite runtime): maps a method code to its kind (0..6, identity).
package unnamed;

public class MessageMethodUtil {
    public static int kindOf(int method) {
        return method;
    }
}
