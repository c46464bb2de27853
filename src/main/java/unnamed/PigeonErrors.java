package unnamed;

import kotlin.ResultKt;

public final class PigeonErrors {
    public static void resumeWithError(ApiError error, PendingReply continuation) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
