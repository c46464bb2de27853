// Replacement of outside code (crypto library): parameters serialized as a key template.
package unnamed;

public final class x12 {
    public final y61 t;

    private x12(y61 template) {
        this.t = template;
    }

    public static x12 n(y61 template) {
        return new x12(template);
    }
}
