// Stand-in for the preferences data store: immutable snapshots published through a MutableStateFlow.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ValueKey

typealias Selector = ValueKey
typealias PreferenceKey = ValueKey
typealias PreferenceSnapshot = KeyMapper

class KeyMapper(val values: Map<ValueKey, Any?>) {
    fun map(key: Selector): Any? = values[key]

    fun get(key: PreferenceKey): Any? = values[key]
}

class ValueStore(initial: Map<ValueKey, Any?>) {
    val values = HashMap(initial)

    fun put(key: ValueKey, value: Any?) { values[key] = value }

    fun remove(key: Selector) { values.remove(key) }

    operator fun set(key: Selector, value: Any?) = put(key, value)
}

class PreferenceStore {
    private val state = MutableStateFlow(KeyMapper(emptyMap()))
    val data: Flow<KeyMapper> = state

    suspend fun edit(transform: suspend (ValueStore) -> Unit): KeyMapper {
        val prefs = ValueStore(state.value.values)
        transform(prefs)
        return KeyMapper(prefs.values).also { state.value = it }
    }
}

open class BaseIndexPresenterBase(val store: PreferenceStore)

class DoubleSetting(val defaultValue: Double?)

object Defaults {
    fun coalesce(value: Any?, default: Any?): Any? = value ?: default
}
