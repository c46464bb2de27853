// Replacement of outside code (kotlinx-coroutines' cancellable continuation, reduced): resumes its delegate once.
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CancellableWaiter(val resumeMode: Int, val delegate: Continuation<Any?>) : PendingReply {
    private val resumed = AtomicBoolean()

    override val context: CoroutineContext
        get() = delegate.context

    // No Job in the context, so there is nothing to cancel on.
    fun initCancellability() {}

    // The outcome always goes to the delegate, so the caller only learns that it is suspended.
    fun getResult(): Any? = COROUTINE_SUSPENDED

    override fun resumeWith(result: Result<Any?>) {
        check(resumed.compareAndSet(false, true)) { "Already resumed" }
        delegate.resumeWith(result)
    }
}
