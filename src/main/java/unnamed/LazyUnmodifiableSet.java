/*
 * On the first get, resolves every provider in pending into a concurrent set, clears pending and
 * publishes the set; each call then returns a read-only view of that same set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyUnmodifiableSet implements InstanceProvider {
    public volatile Set instances;
    public volatile Set pending;

    @Override
    public final Object get() {
        // Double-checked locking on a volatile field: the unlocked read skips the lock once the
        // set is published, and the locked recheck makes the providers run only once. pending must
        // be non-null before the first call.
        if (this.instances == null) {
            synchronized (this) {
                if (this.instances == null) {
                    Set resolved = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        // Resolve every pending provider into the set once, and publish it only when full
                        for (InstanceProvider provider : (Set<InstanceProvider>) pending) {
                            resolved.add(provider.get());
                        }
                        this.pending = null;
                    }
                    this.instances = resolved;
                }
            }
        }
        return Collections.unmodifiableSet(this.instances);
    }
}
