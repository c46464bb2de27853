// Stand-in for Room's transaction executor: runs queued tasks one at a time on its delegate.
package androidx.room;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import unnamed.DispatchRunnable;

public class TransactionExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public TransactionExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized void execute(Runnable r) {
        tasks.offer(new DispatchRunnable(r, this, (byte) 4));
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            delegate.execute(active);
        }
    }

    public static void runThenScheduleNext(Runnable task, TransactionExecutor ex) {
        try {
            task.run();
        } finally {
            ex.scheduleNext();
        }
    }
}
