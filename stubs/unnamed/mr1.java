// Replacement of outside code (crypto library): the proto output prefix type.
package unnamed;

public enum mr1 {
    TINK, CRUNCHY, RAW
}
