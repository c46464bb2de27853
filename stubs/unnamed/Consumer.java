// Replacement of outside code (androidx.core Consumer): a one-argument callback.
package unnamed;

public interface Consumer {
    void accept(Object value);
}
