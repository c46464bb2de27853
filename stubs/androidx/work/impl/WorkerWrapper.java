// Stand-in for WorkManager's worker wrapper: its future takes the worker's result once it arrives.
package androidx.work.impl;

import androidx.work.impl.utils.futures.SettableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class WorkerWrapper {
    public final SettableFuture<Object> future = new SettableFuture<>();

    public static void completeFrom(WorkerWrapper w, Future<?> result) {
        try {
            w.future.complete(result.get());
        } catch (ExecutionException e) {
            w.future.completeExceptionally(e.getCause());
        } catch (Exception e) {
            w.future.completeExceptionally(e);
        }
    }
}
