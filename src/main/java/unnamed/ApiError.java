package unnamed;

import np.com.sarbagyastha.youtube_player_android.pigeon.FlutterError;

/**
 * An error reported by the Dart side of a channel, or a failed connection to it.
 */
public final class ApiError extends FlutterError {
    public ApiError(String code, String message, String details) {
        super(code, message, details);
    }
}
