package unnamed;

/**
 * Holds the step label and the result of a suspended call between resumptions.
 */
public final class ContinuationState extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendTarget invoker;
    public CoroutineState state;
    public SuspendTarget source;
    public Object saved;

    public ContinuationState(SuspendTarget invoker, BaseContinuation completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.invoker.call(null, this);
    }
}
