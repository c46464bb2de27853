/*
 * Concrete message builder that reports the builder's defaultInstance as its default and
 * implements clone through cloneBuilder.
 */
package unnamed;

public final class CopyableMessage extends MessageLiteBuilder implements MessageLiteOrBuilder {

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public CopyableMessage(GeneratedMessageLite message) {
        super(message);
    }
}
