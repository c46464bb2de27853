// Replacement of outside code (protobuf-lite runtime): the parser type of a message.
package unnamed;

public interface MessageParser {
}
