// Replacement of outside code: a suspend call as compiled Java sees it (the last parameter is the continuation).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendTarget {
    Object call(Object argument, Continuation continuation);
}
