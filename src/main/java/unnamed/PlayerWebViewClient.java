package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import np.com.sarbagyastha.youtube_player_android.pigeon.NativeLoadError;
import np.com.sarbagyastha.youtube_player_android.pigeon.PlayerCodec;
import np.com.sarbagyastha.youtube_player_android.pigeon.YoutubeFlutterApiBridge;

/**
 * Main-frame navigations are blocked and reported to Dart; main-frame load errors are reported too.
 */
public final class PlayerWebViewClient extends WebViewClient {
    public final PlayerWebView player;

    public PlayerWebViewClient(PlayerWebView player) {
        this.player = player;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (!request.isForMainFrame()) {
            return false;
        }
        long id = player.id;
        String url = request.getUrl().toString();
        player.channel.getMainHandler().post(new DispatchRunnable(player.channel, (ValueCallback) api -> ((YoutubeFlutterApiBridge) api).onNavigation(id, url), (byte) 16));
        return true;
    }

    // The old-style callback is the one the WebView calls for the main frame only.
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        long id = player.id;
        byte[] error = PlayerCodec.INSTANCE.writeValue(new NativeLoadError(errorCode, description, failingUrl));
        player.channel.getMainHandler().post(new DispatchRunnable(player.channel, (ValueCallback) api -> ((YoutubeFlutterApiBridge) api).onLoadError(id, error), (byte) 16));
    }
}
