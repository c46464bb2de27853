// Replacement of outside code (protobuf-lite runtime): a builder that knows its default instance.
package unnamed;

public interface MessageLiteOrBuilder {
    GeneratedMessageLite getDefaultInstanceForType();
}
