// Stand-in for the analytics SDK's event logger: keeps entries in memory and uploads nothing.
package unnamed

import java.util.Collections

object EventLog {
    class Entry(val name: String?, val value: String, val features: FloatArray)

    @JvmField
    val entries: MutableList<Entry> = Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun record(name: String?, value: String, features: FloatArray) {
        entries.add(Entry(name, value, features))
    }
}
