package unnamed;

import android.webkit.JavascriptInterface;

import np.com.sarbagyastha.youtube_player_android.pigeon.YoutubeFlutterApiBridge;

/**
 * The page's "ypBridge" object; each message is posted to Dart on the main thread.
 */
public final class BridgeObject {
    public final PlayerWebView player;

    public BridgeObject(PlayerWebView player) {
        this.player = player;
    }

    @JavascriptInterface
    public void postMessage(String msg) {
        long id = player.id;
        player.channel.getMainHandler().post(new DispatchRunnable(player.channel, (ValueCallback) api -> ((YoutubeFlutterApiBridge) api).onMessage(id, msg), (byte) 16));
    }
}
