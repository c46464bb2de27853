/*
 * Completes a pending call from the reply that arrives on a message channel. The messageType fixed
 * at construction picks a case: type 0 needs a non-null value in element 0 and resumes with it,
 * and every other type resumes with Unit on success. A reply that is not a List resumes with a
 * channel-error that names the channel. A list with more than one element resumes with an ApiError
 * built from its first three elements.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class PigeonReplyHandler implements ReplyCallback {
    /**
     * Selects the case in reply; 1 through 15 and any other value share the Unit-on-success
     * handling, and only 0 expects a result.
     */
    public final byte messageType;
    /**
     * Resumed either directly with a Result or by being handed to PigeonErrors.resumeWithError
     * with an ApiError.
     */
    public final PendingReply continuation;
    /**
     * Used only to build the channel-error message.
     */
    public final String channelName;

    public PigeonReplyHandler(PendingReply continuation, String channelName, byte messageType) {
        this.messageType = messageType;
        this.continuation = continuation;
        this.channelName = channelName;
    }

    // A reply list with more than one element carries an error as code, message and details.
    @Override
    public final void reply(Object reply) {
        // The fields are copied to locals once, and every case reads only these locals.
        byte messageType = this.messageType;
        String channelName = this.channelName;
        PendingReply continuation = this.continuation;
        switch (messageType) {
            case 0:
                // Any reply that is not a List, null included, is handled as a failed connection
                // rather than as a value.
                if (reply instanceof List) {
                    List list = (List) reply;
                    // An error list must hold at least three elements, since details is read at
                    // index 2; elements after that are ignored.
                    if (list.size() > 1) {
                        Object codeObj = list.get(0);
                        // getClass throws NullPointerException on a null code, and the same check
                        // follows for the message.
                        codeObj.getClass();
                        // Example: ["E1", "bad input", "x"] resumes with ApiError("E1", "bad
                        // input", "x").
                        String code = (String) codeObj;
                        Object messageObj = list.get(1);
                        messageObj.getClass();
                        String message = (String) messageObj;
                        // Details is cast without a null check, so a null details value passes
                        // into the ApiError.
                        String details = (String) list.get(2);
                        PigeonErrors.resumeWithError(new ApiError(code, message, details), continuation);
                    } else if (list.get(0) == null) {
                        PigeonErrors.resumeWithError(new ApiError("null-error", "Flutter api returned null value for non-null return value.", ""), continuation);
                    } else {
                        // Example: reply [v] with v a ReplyValue resumes with a successful Result
                        // of v; any other non-null type throws ClassCastException at the cast.
                        Object result = list.get(0);
                        result.getClass();
                        // The value is passed on as is; none of its contents are checked here.
                        continuation.resumeWith(Result.constructor_impl((ReplyValue) result));
                    }
                } else {
                    // Example: channel name x yields the message "Unable to establish connection
                    // on channel: 'x'."
                    String errorMessage = SharedUtils.concat("Unable to establish connection on channel: '", channelName, "'.");
                    PigeonErrors.resumeWithError(new ApiError("channel-error", errorMessage, ""), continuation);
                }
                // Returning here keeps control from falling into the next case.
                return;
            // Type 1 ignores any value in the reply, so a list of zero or one elements counts as
            // success.
            case 1:
                if (reply instanceof List) {
                    List list = (List) reply;
                    // Example: ["bad", "failed", null] resumes with ApiError("bad", "failed",
                    // null).
                    if (list.size() > 1) {
                        Object codeObj = list.get(0);
                        codeObj.getClass();
                        String code = (String) codeObj;
                        Object messageObj = list.get(1);
                        messageObj.getClass();
                        String message = (String) messageObj;
                        String details = (String) list.get(2);
                        PigeonErrors.resumeWithError(new ApiError(code, message, details), continuation);
                    } else {
                        // Unlike type 0, a single null element or an empty list counts as success
                        // here.
                        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    // A channel-error always carries empty details, unlike list errors, whose
                    // details come from index 2.
                    String errorMessage = SharedUtils.concat("Unable to establish connection on channel: '", channelName, "'.");
                    PigeonErrors.resumeWithError(new ApiError("channel-error", errorMessage, ""), continuation);
                }
                return;
            // Type 2 follows the type 1 protocol: an error for a list of more than one element,
            // Unit otherwise.
            case 2:
                if (reply instanceof List) {
                    List list = (List) reply;
                    // Example: the four-element list [c, m, d, x] builds ApiError(c, m, d), and x
                    // is never read.
                    if (list.size() > 1) {
                        Object codeObj = list.get(0);
                        codeObj.getClass();
                        String code = (String) codeObj;
                        Object messageObj = list.get(1);
                        messageObj.getClass();
                        String message = (String) messageObj;
                        String details = (String) list.get(2);
                        PigeonErrors.resumeWithError(new ApiError(code, message, details), continuation);
                    } else {
                        // Unit.INSTANCE is wrapped as a successful Result before resuming.
                        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    String errorMessage = SharedUtils.concat("Unable to establish connection on channel: '", channelName, "'.");
                    PigeonErrors.resumeWithError(new ApiError("channel-error", errorMessage, ""), continuation);
                }
                return;
            // Type 3 also resolves with Unit; only the size test decides between error and
            // success.
            case 3:
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeObj = list.get(0);
                        codeObj.getClass();
                        // The list is raw, so a code that is not a String throws
                        // ClassCastException here rather than at the caller.
                        String code = (String) codeObj;
                        Object messageObj = list.get(1);
                        messageObj.getClass();
                        String message = (String) messageObj;
                        String details = (String) list.get(2);
                        PigeonErrors.resumeWithError(new ApiError(code, message, details), continuation);
                    } else {
                        // Example: ["done"] has size 1 and resumes with Unit; the string is
                        // ignored.
                        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    String errorMessage = SharedUtils.concat("Unable to establish connection on channel: '", channelName, "'.");
                    PigeonErrors.resumeWithError(new ApiError("channel-error", errorMessage, ""), continuation);
                }
                // Ends type 3 after a single resume.
                return;
            // Type 4 shares this reply handling; only its messageType value differs.
            case 4:
                if (reply instanceof List) {
                    List list = (List) reply;
                    // A list of exactly one element is never read as an error, even when that
                    // element is a String.
                    if (list.size() > 1) {
                        Object codeObj = list.get(0);
                        codeObj.getClass();
                        String code = (String) codeObj;
                        Object messageObj = list.get(1);
                        messageObj.getClass();
                        String message = (String) messageObj;
                        String details = (String) list.get(2);
                        // Example: ["c", "m", null] yields ApiError("c", "m", null) for type 4.
                        PigeonErrors.resumeWithError(new ApiError(code, message, details), continuation);
                    } else {
                        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    String errorMessage = SharedUtils.concat("Unable to establish connection on channel: '", channelName, "'.");
                    // A connection failure resumes through the same PigeonErrors path as a list
                    // error, with the code channel-error.
                    PigeonErrors.resumeWithError(new ApiError("channel-error", errorMessage, ""), continuation);
                }
                return;
            // Type 5 treats the reply only as completion; no value from it is delivered.
            case 5:
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeObj = list.get(0);
                        codeObj.getClass();
                        String code = (String) codeObj;
                        Object messageObj = list.get(1);
                        messageObj.getClass();
                        // A message that is not a String throws ClassCastException before anything
                        // is resumed.
                        String message = (String) messageObj;
                        String details = (String) list.get(2);
                        PigeonErrors.resumeWithError(new ApiError(code, message, details), continuation);
                    } else {
                        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    String errorMessage = SharedUtils.concat("Unable to establish connection on channel: '", channelName, "'.");
                    PigeonErrors.resumeWithError(new ApiError("channel-error", errorMessage, ""), continuation);
                }
                return;
            // Type 6 mirrors the Unit protocol of types 1 through 5.
            case 6:
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeObj = list.get(0);
                        codeObj.getClass();
                        String code = (String) codeObj;
                        Object messageObj = list.get(1);
                        messageObj.getClass();
                        String message = (String) messageObj;
                        // Example: ["c", "m", 42] throws ClassCastException when casting 42 to
                        // String, so nothing is resumed.
                        String details = (String) list.get(2);
                        PigeonErrors.resumeWithError(new ApiError(code, message, details), continuation);
                    } else {
                        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    String errorMessage = SharedUtils.concat("Unable to establish connection on channel: '", channelName, "'.");
                    PigeonErrors.resumeWithError(new ApiError("channel-error", errorMessage, ""), continuation);
                }
                return;
            // Type 7 has the same three outcomes: a channel-error, an ApiError from the list, or
            // Unit.
            case 7:
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeObj = list.get(0);
                        codeObj.getClass();
                        String code = (String) codeObj;
                        Object messageObj = list.get(1);
                        messageObj.getClass();
                        String message = (String) messageObj;
                        String details = (String) list.get(2);
                        PigeonErrors.resumeWithError(new ApiError(code, message, details), continuation);
                    } else {
                        // Example: [] has size 0, which is not over 1, so it resumes with Unit.
                        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    String errorMessage = SharedUtils.concat("Unable to establish connection on channel: '", channelName, "'.");
                    PigeonErrors.resumeWithError(new ApiError("channel-error", errorMessage, ""), continuation);
                }
                return;
            // Type 8 resolves with Unit for any list of at most one element.
            case 8:
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeObj = list.get(0);
                        codeObj.getClass();
                        String code = (String) codeObj;
                        Object messageObj = list.get(1);
                        messageObj.getClass();
                        String message = (String) messageObj;
                        // Details keeps whatever String sits at index 2, including an empty
                        // string.
                        String details = (String) list.get(2);
                        PigeonErrors.resumeWithError(new ApiError(code, message, details), continuation);
                    } else {
                        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    String errorMessage = SharedUtils.concat("Unable to establish connection on channel: '", channelName, "'.");
                    PigeonErrors.resumeWithError(new ApiError("channel-error", errorMessage, ""), continuation);
                }
                return;
            // Type 9 follows the Unit-on-success protocol.
            case 9:
                // Example: a null reply fails instanceof List and resumes with a channel-error.
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeObj = list.get(0);
                        codeObj.getClass();
                        String code = (String) codeObj;
                        Object messageObj = list.get(1);
                        messageObj.getClass();
                        String message = (String) messageObj;
                        String details = (String) list.get(2);
                        PigeonErrors.resumeWithError(new ApiError(code, message, details), continuation);
                    } else {
                        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    String errorMessage = SharedUtils.concat("Unable to establish connection on channel: '", channelName, "'.");
                    PigeonErrors.resumeWithError(new ApiError("channel-error", errorMessage, ""), continuation);
                }
                return;
            // Type 10 checks in the same order: List type first, then size, then success.
            case 10:
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        // Code and message must be non-null Strings; getClass enforces the
                        // non-null part before the cast.
                        Object codeObj = list.get(0);
                        codeObj.getClass();
                        String code = (String) codeObj;
                        Object messageObj = list.get(1);
                        messageObj.getClass();
                        String message = (String) messageObj;
                        String details = (String) list.get(2);
                        PigeonErrors.resumeWithError(new ApiError(code, message, details), continuation);
                    } else {
                        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    String errorMessage = SharedUtils.concat("Unable to establish connection on channel: '", channelName, "'.");
                    PigeonErrors.resumeWithError(new ApiError("channel-error", errorMessage, ""), continuation);
                }
                return;
            // Type 11 completes with Unit when no error triple is present.
            case 11:
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeObj = list.get(0);
                        codeObj.getClass();
                        String code = (String) codeObj;
                        Object messageObj = list.get(1);
                        messageObj.getClass();
                        String message = (String) messageObj;
                        String details = (String) list.get(2);
                        PigeonErrors.resumeWithError(new ApiError(code, message, details), continuation);
                    } else {
                        // Result.constructor_impl builds a success Result, the form that
                        // resumeWith takes.
                        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    String errorMessage = SharedUtils.concat("Unable to establish connection on channel: '", channelName, "'.");
                    PigeonErrors.resumeWithError(new ApiError("channel-error", errorMessage, ""), continuation);
                }
                return;
            // Type 12 handles the reply the same way as types 1 to 11.
            case 12:
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeObj = list.get(0);
                        codeObj.getClass();
                        String code = (String) codeObj;
                        Object messageObj = list.get(1);
                        messageObj.getClass();
                        String message = (String) messageObj;
                        String details = (String) list.get(2);
                        // The ApiError and the continuation go to PigeonErrors.resumeWithError,
                        // and nothing after it runs in this case.
                        PigeonErrors.resumeWithError(new ApiError(code, message, details), continuation);
                    } else {
                        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    String errorMessage = SharedUtils.concat("Unable to establish connection on channel: '", channelName, "'.");
                    PigeonErrors.resumeWithError(new ApiError("channel-error", errorMessage, ""), continuation);
                }
                return;
            // Type 13 uses the Unit protocol as well.
            case 13:
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeObj = list.get(0);
                        codeObj.getClass();
                        String code = (String) codeObj;
                        Object messageObj = list.get(1);
                        messageObj.getClass();
                        String message = (String) messageObj;
                        // Example: the two-element list [c, m] throws IndexOutOfBoundsException at
                        // index 2, and the continuation is not resumed.
                        String details = (String) list.get(2);
                        PigeonErrors.resumeWithError(new ApiError(code, message, details), continuation);
                    } else {
                        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    String errorMessage = SharedUtils.concat("Unable to establish connection on channel: '", channelName, "'.");
                    PigeonErrors.resumeWithError(new ApiError("channel-error", errorMessage, ""), continuation);
                }
                return;
            // Type 14 treats any list of at most one element as success.
            case 14:
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeObj = list.get(0);
                        codeObj.getClass();
                        String code = (String) codeObj;
                        Object messageObj = list.get(1);
                        messageObj.getClass();
                        String message = (String) messageObj;
                        String details = (String) list.get(2);
                        PigeonErrors.resumeWithError(new ApiError(code, message, details), continuation);
                    } else {
                        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    // Example: a Map reply is not a List, so it resumes with a channel-error.
                    String errorMessage = SharedUtils.concat("Unable to establish connection on channel: '", channelName, "'.");
                    PigeonErrors.resumeWithError(new ApiError("channel-error", errorMessage, ""), continuation);
                }
                return;
            // Type 15 is the last numbered case and handles replies like types 1 to 14.
            case 15:
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeObj = list.get(0);
                        codeObj.getClass();
                        String code = (String) codeObj;
                        Object messageObj = list.get(1);
                        messageObj.getClass();
                        String message = (String) messageObj;
                        String details = (String) list.get(2);
                        PigeonErrors.resumeWithError(new ApiError(code, message, details), continuation);
                    } else {
                        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    String errorMessage = SharedUtils.concat("Unable to establish connection on channel: '", channelName, "'.");
                    PigeonErrors.resumeWithError(new ApiError("channel-error", errorMessage, ""), continuation);
                }
                return;
            // Values outside 0 to 15, negative bytes included, land here and get the Unit
            // protocol.
            default:
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeObj = list.get(0);
                        codeObj.getClass();
                        String code = (String) codeObj;
                        Object messageObj = list.get(1);
                        messageObj.getClass();
                        String message = (String) messageObj;
                        String details = (String) list.get(2);
                        PigeonErrors.resumeWithError(new ApiError(code, message, details), continuation);
                    } else {
                        // Success for any unlisted type resumes with Unit.
                        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    String errorMessage = SharedUtils.concat("Unable to establish connection on channel: '", channelName, "'.");
                    PigeonErrors.resumeWithError(new ApiError("channel-error", errorMessage, ""), continuation);
                }
                // Every case ends with its own return, so no path falls through into the next.
                return;
        }
    }
}
