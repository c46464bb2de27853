// Replacement of outside code (protobuf-lite runtime): builder base, copy-on-write over the message it holds.
package unnamed;

public abstract class MessageLiteBuilder implements Cloneable {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;
    private boolean built;

    protected MessageLiteBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (GeneratedMessageLite) defaultInstance.dynamicMethod(3);
    }

    public final void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public final GeneratedMessageLite buildPartial() {
        built = true;
        return instance;
    }

    public final MessageLiteBuilder cloneBuilder() {
        try {
            MessageLiteBuilder copy = (MessageLiteBuilder) super.clone();
            copy.instance = instance.copy();
            copy.built = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
