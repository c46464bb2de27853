package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.room.TransactionExecutor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

public class WorkRunnablesTest {
    @Test
    public void expiredTimeLimitStopsWork() {
        List<StartStopToken> stopped = new ArrayList<>();
        StartStopToken token = new StartStopToken();
        new DispatchRunnable(new TimeLimiter(stopped::add), token, (byte) 3).run();
        assertEquals(List.of(token), stopped);
    }

    @Test
    public void transactionsRunOneAtATime() {
        List<Runnable> handed = new ArrayList<>();
        List<String> ran = new ArrayList<>();
        TransactionExecutor ex = new TransactionExecutor(handed::add);
        ex.execute(() -> ran.add("t1"));
        ex.execute(() -> ran.add("t2"));
        assertEquals(1, handed.size());
        handed.get(0).run();
        assertEquals(List.of("t1"), ran);
        assertEquals(2, handed.size());
        handed.get(1).run();
        assertEquals(List.of("t1", "t2"), ran);
    }

    @Test
    public void foregroundStepCompletesItsFuture() throws Exception {
        SettableFuture<Object> f = new SettableFuture<>();
        new DispatchRunnable(new WorkForegroundRunnable(() -> "fg"), f, (byte) 14).run();
        assertEquals("fg", f.get());
        SettableFuture<Object> failed = new SettableFuture<>();
        IOException boom = new IOException("no foreground");
        new DispatchRunnable(new WorkForegroundRunnable(() -> { throw boom; }), failed, "dropped", (byte) 14).run();
        assertEquals(boom, assertThrows(ExecutionException.class, failed::get).getCause());
    }

    @Test
    public void workerResultFinishesWrapper() throws Exception {
        WorkerWrapper w = new WorkerWrapper();
        new DispatchRunnable(w, CompletableFuture.completedFuture("ok"), "dropped", (byte) 15).run();
        assertEquals("ok", w.future.get());
    }
}
