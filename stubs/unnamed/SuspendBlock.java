// Replacement of outside code (Kotlin's compiled suspend lambda): case 8 is the lambda v -> collector.emit(v).
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Object captured;
    private final byte caseId;
    private Object L$0;
    private int label;

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
        this.captured = null;
        this.caseId = 0;
    }

    public SuspendBlock(Object captured, Continuation completion, byte caseId) {
        super(2, completion);
        this.captured = captured;
        this.caseId = caseId;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        SuspendBlock block = new SuspendBlock(captured, completion, caseId);
        block.L$0 = value;
        return block;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SuspendBlock) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object emitted = ((FlowCollector) captured).emit(L$0, this);
                if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return emitted;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
