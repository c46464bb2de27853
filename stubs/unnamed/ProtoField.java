// Replacement of outside code (field-tagged encoder library): the protobuf field number of a field.
package unnamed;

public interface ProtoField {
    int tag();
}
