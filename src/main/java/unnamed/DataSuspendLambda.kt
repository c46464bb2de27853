package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/** Block that reads [key] from the store, falling back to [default] when it is unset. */
fun BaseIndexPresenterBase.readBlock(key: Selector, default: Long?): suspend CoroutineScope.() -> Any? = {
    store.data.firstOrNull()?.map(key) ?: default
}

/** Block that writes [value] under [key] in the store. */
fun BaseIndexPresenterBase.writeBlock(key: Selector, value: Long?): suspend CoroutineScope.() -> Any? = {
    store.edit { prefs ->
        if (value == null) {
            // Removing the key makes later reads fall back to their default.
            prefs.remove(key)
        } else {
            prefs[key] = value
        }
    }
}
