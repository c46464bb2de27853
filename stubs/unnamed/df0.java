// Replacement of outside code (analytics SDK): the feature-check callback.
package unnamed;

public interface df0 {
    void j(boolean enabled);
}
