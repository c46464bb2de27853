// Stand-in for WorkManager's time limiter: hands an expired work token to its stop action.
package androidx.work.impl.background.greedy;

import androidx.work.impl.StartStopToken;
import java.util.function.Consumer;

public class TimeLimiter {
    private final Consumer<StartStopToken> stopWork;

    public TimeLimiter(Consumer<StartStopToken> stopWork) {
        this.stopWork = stopWork;
    }

    public static void stopOnTimeout(TimeLimiter limiter, StartStopToken token) {
        limiter.stopWork.accept(token);
    }
}
