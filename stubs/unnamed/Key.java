// Replacement of outside code (crypto library): key base.
package unnamed;

public abstract class Key {
}
