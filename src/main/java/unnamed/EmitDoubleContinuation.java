/*
 * Coroutine body that stores a fixed double under a fixed key in a ValueStore receiver, then
 * completes at once. invoke builds a fresh instance through create, which copies the captured key
 * and value and keeps the receiver in L$0. It then runs invokeSuspend with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmitDoubleContinuation extends SuspendBlock implements TwoArgFunction {
    /**
     * Receiver set by create; invokeSuspend reads it back as the ValueStore.
     */
    public Object L$0;
    public final ValueKey $this_emitDouble;
    public final double $value;

    public EmitDoubleContinuation(ValueKey key, double value, Continuation continuation) {
        super(2, continuation);
        this.$this_emitDouble = key;
        this.$value = value;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        EmitDoubleContinuation emitDoubleContinuation = new EmitDoubleContinuation(this.$this_emitDouble, this.$value, continuation);
        emitDoubleContinuation.L$0 = receiver;
        return emitDoubleContinuation;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((EmitDoubleContinuation) create((ValueStore) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        // A failed incoming result is rethrown here, before the store is touched.
        ResultKt.throwOnFailure(result);
        ValueStore store = (ValueStore) this.L$0;
        Double boxed = Double.valueOf(this.$value);
        // getClass throws NullPointerException if no receiver was set.
        store.getClass();
        store.put(this.$this_emitDouble, boxed);
        return Unit.INSTANCE;
    }
}
