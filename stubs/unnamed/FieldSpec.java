// Replacement of outside code (field-tagged encoder library): a field's name and its properties (e.g. its ProtoField tag).
package unnamed;

import java.util.Map;

public final class FieldSpec {
    public final Map properties;
    public final String name;

    public FieldSpec(Map properties, String name) {
        this.properties = properties;
        this.name = name;
    }
}
