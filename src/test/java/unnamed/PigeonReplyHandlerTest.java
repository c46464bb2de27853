package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class PigeonReplyHandlerTest {
    private Object result;

    private Object reply(int type, Object reply) {
        new PigeonReplyHandler(new PendingReply() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object r) {
                result = r;
            }
        }, "a.b", (byte) type).reply(reply);
        return result;
    }

    private ApiError error(int type, Object reply) {
        Object r = reply(type, reply);
        return assertThrows(ApiError.class, () -> ResultKt.throwOnFailure(r));
    }

    @Test
    public void successShapes() {
        assertSame(Unit.INSTANCE, reply(1, List.of()));
        assertSame(Unit.INSTANCE, reply(1, Arrays.asList((Object) null)));
        ReplyValue value = new ReplyValue(new byte[0]);
        assertSame(value, reply(0, List.of(value)));
    }

    @Test
    public void errorShapes() {
        ApiError e = error(1, List.of("code", "msg", "details"));
        assertEquals(List.of("code", "msg", "details"), List.of(e.getCode(), e.getMessage(), e.getDetails()));
        e = error(1, null);
        assertEquals("channel-error", e.getCode());
        assertEquals("Unable to establish connection on channel: 'a.b'.", e.getMessage());
        assertEquals("null-error", error(0, Arrays.asList((Object) null)).getCode());
    }
}
