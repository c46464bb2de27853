// Replacement of outside code (analytics SDK): a one-argument function.
package unnamed;

public interface zp0 {
    Object apply(Object value);
}
