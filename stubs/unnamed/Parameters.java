// Replacement of outside code (crypto library): parameters base.
package unnamed;

public abstract class Parameters {
}
