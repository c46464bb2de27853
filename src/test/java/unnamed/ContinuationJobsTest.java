package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.JobSupport;
import org.junit.Test;

public class ContinuationJobsTest {
    /** A suspend call written in Java that suspends once, then returns "resumed:" + the resumed value. */
    static final class OneStep implements SuspendTarget {
        Continuation<Object> pending;

        @Override
        public Object call(Object argument, Continuation continuation) {
            ContinuationState st;
            if (continuation instanceof ContinuationState && (((ContinuationState) continuation).label & Integer.MIN_VALUE) != 0) {
                st = (ContinuationState) continuation;
                st.label -= Integer.MIN_VALUE;
            } else {
                st = new ContinuationState(this, new BaseContinuation(continuation) {
                    @Override
                    protected Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        return result;
                    }
                });
            }
            if (st.label == 0) {
                st.label = 1;
                pending = st;
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            return "resumed:" + st.result;
        }
    }

    @Test
    public void resumesSuspendCallWrittenInJava() {
        OneStep target = new OneStep();
        Object[] out = new Object[1];
        Continuation<Object> done = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                out[0] = result;
            }
        };
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), target.call(null, done));
        target.pending.resumeWith("X");
        assertEquals("resumed:X", out[0]);
    }

    @Test
    public void childIsCancelledWithItsParentOnly() {
        JobSupport parent = new JobSupport(true);
        JobSupport child = new JobSupport(true);
        ChildHandleNode node = new ChildHandleNode(child);
        node.job = parent;
        assertSame(parent, node.getParent());
        // The node runs when its parent cancels; before that the child refuses.
        assertThrows(IllegalStateException.class, () -> node.invoke(null));
        assertFalse(child.isCancelled());
        parent.cancel((CancellationException) null);
        node.invoke(null);
        assertTrue(child.isCancelled());
    }

    @Test
    public void childFailureCancelsParent() {
        JobSupport parent = new JobSupport(true);
        ChildHandleNode node = new ChildHandleNode(new JobSupport(true));
        node.job = parent;
        assertTrue(node.childCancelled(new RuntimeException("child failed")));
        assertTrue(parent.isCancelled());
    }
}
