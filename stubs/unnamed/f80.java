// Replacement of outside code: listener type held by CallbackRegistry (type only).
package unnamed;

public interface f80 {
}
