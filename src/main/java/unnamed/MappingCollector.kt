package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Forwards the value stored under [key] in each collected entry to [downstream]. */
class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val key: Selector,
) : FlowCollector<KeyMapper> {

    override suspend fun emit(value: KeyMapper) {
        // Each upstream entry yields exactly one downstream emission.
        downstream.emit(value.map(key))
    }

}
