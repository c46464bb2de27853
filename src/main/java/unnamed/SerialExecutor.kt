package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

/** Runs blocks one at a time under a [Mutex] and keeps a version counter. */
class SerialExecutor(name: String) {

    val mutex = Mutex()
    val counter = ValueHolder(2)
    val updates: Flow<Unit> = flow { }

    /**
     * Throws ClassCastException unless counter.value holds an AtomicInteger.
     */
    fun version(): Int = (counter.value as AtomicInteger).get()

    /** Waits for the lock, then runs [block] while holding it. */
    suspend fun <T> lock(block: suspend () -> T): T {
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock()
        }
    }

    /** Runs [block] with whether the lock could be taken without waiting. */
    suspend fun <T> tryLock(block: suspend (Boolean) -> T): T {
        // Does not wait, and block runs even when the lock was not taken.
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            // Only the lock taken by this call is released.
            if (locked) {
                mutex.unlock()
            }
        }
    }
}
