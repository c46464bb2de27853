// Replacement of outside code (crypto library): a serialization.
package unnamed;

public interface Serialization {
}
