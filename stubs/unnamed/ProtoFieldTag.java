// Replacement of outside code (field-tagged encoder library): a ProtoField value.
package unnamed;

public class ProtoFieldTag implements ProtoField {
    private final int tag;

    public ProtoFieldTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
