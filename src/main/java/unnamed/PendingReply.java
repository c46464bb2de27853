package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A continuation waiting for the reply to a message sent to Dart.
 */
public interface PendingReply extends Continuation<Object> {
}
