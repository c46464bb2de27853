/*
 * Wraps a flow so that a completion block runs after collection ends. It receives the throwable on
 * failure, after which the error is rethrown, or null on success.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Runs [sync] once [upstream] has finished, passing the failure if it threw. */
class ExceptionSafeFlow(
	private val upstream: Flow<Any?>,
	private val sync: suspend FlowCollector<Any?>.(Throwable?) -> Unit
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            upstream.collect(collector)
        } catch (throwable: Throwable) {

            runCompletion(FailedCollector(throwable), sync, throwable)

            throw throwable
        }
        val scoped = ScopedCollector(collector, coroutineContext)
        try {
            scoped.sync(null)
        } finally {
            // This is in a finally block, so the scoped collector's release step runs even if the
            // completion block throws.
            scoped.releaseIntercepted()
        }
    }
}
