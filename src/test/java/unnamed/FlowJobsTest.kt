package unnamed

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class FlowJobsTest {
    private val got = mutableListOf<Any?>()
    private val down = FlowCollector<Any?> { got += it }

    @Test
    fun readsKeyFromEverySnapshot() = runBlocking {
        val key = ValueKey()
        flowOf(KeyMapper(mapOf(key to 1L)), KeyMapper(emptyMap())).collect(MappingCollector(down, key))
        assertEquals(listOf(1L, null), got)
    }

    @Test
    fun dropsWhilePredicateHolds() = runBlocking {
        flowOf(1, 2, 5, 1).collect(CaseCollector(MutableFlag(), down, { (it as Int) < 3 }))
        assertEquals(listOf(5, 1), got)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun doubleSettingWithDefaultReadsEditBlockWrite() = runBlocking {
        val store = PreferenceStore()
        val key = ValueKey()
        val setting = TransformingFlow(store.data, key, DoubleSetting(0.5))
        assertEquals(0.5, setting.first())
        store.edit(EmitDoubleContinuation(key, 2.5, null) as suspend (ValueStore) -> Unit)
        assertEquals(2.5, setting.first())
    }

    @Test
    fun forwardsInsideAnotherContext() = runBlocking(CoroutineName("up")) {
        var name: String? = null
        val named = FlowCollector<Any?> { got += it; name = currentCoroutineContext()[CoroutineName]?.name }
        CaseCollector(named, CoroutineName("down")).emit(7)
        assertEquals(listOf<Any?>(7), got)
        assertEquals("down", name)
    }

    @Test
    fun completionActionGetsNullOrTheFailure() = runBlocking {
        val causes = mutableListOf<Throwable?>()
        assertEquals(listOf(1, 2, "done"), ExceptionSafeFlow(flowOf(1, 2)) { causes += it; emit("done") }.toList())
        val boom = IllegalStateException("boom")
        val failing = ExceptionSafeFlow(flow { emit(1); throw boom }) { causes += it }
        val thrown = runCatching { failing.collect(down) }.exceptionOrNull()
        assertSame(boom, thrown)
        assertEquals(listOf(null, boom), causes)
        assertEquals(listOf<Any?>(1), got)
    }

    @Test
    fun readsWritesAndRemovesLong() = runBlocking {
        val p = BaseIndexPresenterBase(PreferenceStore())
        val k = ValueKey()
        assertEquals(9L, p.readBlock(k, 9L)(this))
        p.writeBlock(k, 5L)(this)
        assertEquals(5L, p.readBlock(k, 9L)(this))
        p.writeBlock(k, null)(this)
        assertEquals(9L, p.readBlock(k, 9L)(this))
    }

    @Test
    fun runsBlocksOneAtATime() = runBlocking {
        val s = SerialExecutor("s")
        assertEquals(42, s.lock { 42 })
        assertTrue(s.tryLock { it })
        // Inside lock the lock is busy: tryLock does not wait and releases nothing it did not take.
        assertFalse(s.lock { s.tryLock { it } })
        runCatching { s.lock { error("fails") } }
        assertFalse(s.mutex.isLocked)
        assertEquals(2, s.version())
    }
}
