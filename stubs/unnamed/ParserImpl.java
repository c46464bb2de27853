// Replacement of outside code (protobuf-lite runtime): default parser marker.
package unnamed;

public class ParserImpl implements MessageParser {
    public ParserImpl() {
    }
}
