// Replacement of outside code (protobuf-lite runtime): a builder that knows its default instance.
package unnamed;

public interface bj1 {
    GeneratedMessageLite a();
}
