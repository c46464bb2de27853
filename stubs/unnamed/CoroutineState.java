// Replacement of outside code: the saved coroutine state of a suspended call.
package unnamed;

public interface CoroutineState {
}
