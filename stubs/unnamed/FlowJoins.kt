// Replacement of outside code (kotlinx-coroutines flow internals): typealiases to the real kotlinx types plus small collectors on the public API.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

typealias EmitSink = FlowCollector<Any?>
typealias ValueFlow = Flow<Any?>
typealias CoroutineEnv = CoroutineContext
typealias SuspendPredicate = suspend (Any?) -> Boolean

class MutableFlag(var value: Boolean = false)

object ThreadContexts {
    fun countElements(context: CoroutineContext): Any =
        context.fold(0) { n, element -> if (element is ThreadContextElement<*>) n + 1 else n }
}

object Undispatched {
    // withContext installs the context's thread-context elements itself, so countOrElement goes unused.
    @Suppress("UNCHECKED_CAST")
    suspend fun runInContext(context: CoroutineContext, value: Any?, countOrElement: Any?, block: SuspendBlock): Any? =
        withContext(context) { (block as suspend (Any?) -> Any?)(value) }
}

class FailedCollector(val cause: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw cause
}

class ScopedCollector(val collector: FlowCollector<Any?>, val collectContext: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)

    fun releaseIntercepted() {}
}

suspend fun runCompletion(collector: FlowCollector<Any?>, action: suspend FlowCollector<Any?>.(Throwable?) -> Unit, cause: Throwable?) =
    collector.action(cause)

class ValueHolder(initial: Int) {
    val value: Any? = java.util.concurrent.atomic.AtomicInteger(initial)
}
