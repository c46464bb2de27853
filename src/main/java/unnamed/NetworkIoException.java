package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

/**
 * A network error with an error code and a sub-code.
 */
public class NetworkIoException extends ErrorCodeException {

    /**
     * The sub-code given at construction, 1 unless set otherwise.
     */
    public final byte subCode;

    /**
     * Creates an instance from {@code cause}, inferring the error code from the type of exception.
     *
     * @param cause   The cause of the load error.
     * @param subCode The sub-code of the new instance.
     */
    public static NetworkIoException fromIOException(IOException cause, int subCode) {
        String message = cause.getMessage();
        int errorCode;
        // SocketTimeoutException is itself an InterruptedIOException, so it must be tested first
        // or it would get 1004.
        if (cause instanceof SocketTimeoutException) {
            errorCode = 2002;
        } else if (cause instanceof InterruptedIOException) {
            errorCode = 1004;
        } else if (message != null
                && StringUtil.toLowerCase(message).matches("cleartext.*not permitted.*")) {
            errorCode = 2007;
        } else {
            errorCode = 2001;
        }
        // Code 2007 always yields a CleartextBlockedException with a fixed message, and the given
        // subCode is dropped.
        if (errorCode == 2007) {
            return new CleartextBlockedException("Cleartext HTTP traffic not permitted. See"
                    + " https://developer.android.com/guide/topics/media/issues/"
                    + "cleartext-not-permitted", cause, 2007);
        }
        return new NetworkIoException(cause, errorCode, subCode);
    }

    /**
     * Creates an instance with the given {@code message} and {@code errorCode}; the code 2000 is
     * stored as 2001.
     */
    public NetworkIoException(String message, int errorCode) {
        super(message, errorCode == 2000 ? 2001 : errorCode);
        this.subCode = 1;
    }

    /**
     * Creates an instance that wraps an {@link IOException} with the given {@code errorCode}; the
     * code 2000 is stored as 2001.
     */
    public NetworkIoException(String message, IOException e, int errorCode) {
        super(message, e, errorCode == 2000 ? 2001 : errorCode);
        this.subCode = 1;
    }

    /**
     * Code 2008 with no message and no cause.
     */
    public NetworkIoException() {
        super(2008);
        this.subCode = 1;
    }

    /**
     * Creates an instance that wraps {@code cause}; the code 2000 is stored as 2001 when
     * {@code subCode} is 1.
     */
    public NetworkIoException(IOException cause, int errorCode, int subCode) {
        // Unlike the other constructors, this one keeps 2000 unless subCode is 1. For example,
        // (2000, 2) stays 2000.
        super(cause, errorCode == 2000 && subCode == 1
                ? 2001 : errorCode);
        // The value is narrowed to a byte, so a subCode of 300 is stored as 44.
        this.subCode = (byte) subCode;
    }
}
