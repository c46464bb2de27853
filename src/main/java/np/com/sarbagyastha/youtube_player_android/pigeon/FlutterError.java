package np.com.sarbagyastha.youtube_player_android.pigeon;

import unnamed.DefaultsMarker;

/**
 * Carries a code and optional details with the message; any of the three may be null.
 */
public class FlutterError extends RuntimeException {
    private final String code;
    private final Object details;
    private final String message;

    /**
     * Mask value 2 drops message and mask value 4 drops details; mask 6 keeps only code. The
     * marker is not read.
     */
    public FlutterError(String code, String message, Object details, int mask, DefaultsMarker marker) {
        this(code, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : details);
    }

    public FlutterError(String code, String message) {
        this(code, message, null, 4, null);
    }

    public FlutterError(String code, String message, Object details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }

    public final String getCode() {
        return this.code;
    }

    public final Object getDetails() {
        return this.details;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }
}
