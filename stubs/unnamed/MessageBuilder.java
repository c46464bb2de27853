// Replacement of outside code (protobuf-lite runtime): the generic builder of a message.
package unnamed;

public class MessageBuilder extends MessageLiteBuilder {
    public MessageBuilder(GeneratedMessageLite defaultInstance, byte variant) {
        super(defaultInstance);
    }
}
