// Stand-in for WorkManager's settable future: a CompletableFuture its holder completes.
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;

public final class SettableFuture<V> extends CompletableFuture<V> {
}
