// Replacement of outside code (maps plugin): a plain continuation handing its outcome to a TaskCallback.
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CallbackContinuation(val callback: TaskCallback) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        callback.complete(result.getOrNull(), result.exceptionOrNull())
    }
}
