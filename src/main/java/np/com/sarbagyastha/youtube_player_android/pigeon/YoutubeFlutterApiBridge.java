package np.com.sarbagyastha.youtube_player_android.pigeon;

/**
 * Calls toward the Flutter side; every call takes a long as its first argument.
 */
public interface YoutubeFlutterApiBridge {
    void onFullscreenChanged(long j, boolean z);

    void onLoadError(long j, byte[] bArr);

    void onMessage(long j, String str);

    void onNavigation(long j, String str);
}
