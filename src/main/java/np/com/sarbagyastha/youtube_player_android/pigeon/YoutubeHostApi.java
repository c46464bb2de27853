package np.com.sarbagyastha.youtube_player_android.pigeon;

public interface YoutubeHostApi {
    /**
     * The only method here that returns a codec type; NativeHostInfo goes over the wire with tag
     * 131.
     */
    NativeHostInfo create(NativeHostConfig nativeHostConfig, String str);

    void dispose(long j);

    void exitFullscreen(long j);

    boolean openExternal(String str);

    void reset();

    void send(long j, String str);

    void setBackgroundColor(long j, long j2);
}
