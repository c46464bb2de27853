// Replacement of outside code (analytics SDK): a one-argument function.
package unnamed;

public interface OneArgFunction {
    Object apply(Object value);
}
