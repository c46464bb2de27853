// Replacement of outside code (crypto library): parameters serialized as a key template.
package unnamed;

public final class ProtoParametersSerialization {
    public final KeyTemplate keyTemplate;

    private ProtoParametersSerialization(KeyTemplate template) {
        this.keyTemplate = template;
    }

    public static ProtoParametersSerialization create(KeyTemplate template) {
        return new ProtoParametersSerialization(template);
    }
}
