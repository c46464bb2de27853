// Replacement of outside code (dependency injection): provides an instance.
package unnamed;

public interface InstanceProvider {
    Object get();
}
