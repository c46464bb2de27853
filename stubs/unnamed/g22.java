// Replacement of outside code (dependency injection): provides an instance.
package unnamed;

public interface g22 {
    Object get();
}
