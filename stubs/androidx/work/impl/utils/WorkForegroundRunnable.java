// Stand-in for WorkManager's foreground step: runs it and completes the future with its outcome.
package androidx.work.impl.utils;

import androidx.work.impl.utils.futures.SettableFuture;
import java.util.concurrent.Callable;

public class WorkForegroundRunnable {
    private final Callable<Object> foregroundStep;

    public WorkForegroundRunnable(Callable<Object> foregroundStep) {
        this.foregroundStep = foregroundStep;
    }

    public static void runForegroundStep(WorkForegroundRunnable r, SettableFuture future) {
        try {
            future.complete(r.foregroundStep.call());
        } catch (Throwable t) {
            future.completeExceptionally(t);
        }
    }
}
