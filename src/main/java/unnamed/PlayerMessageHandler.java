package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

/**
 * Platform-view factory: the creation argument is a player handle and the view is that player's
 * WebView. Disposing the platform view leaves the player alive; Dart disposes it through the API.
 */
public final class PlayerMessageHandler implements PlatformViewFactory {
    public final Map<Long, PlayerWebView> players;

    public PlayerMessageHandler(Map<Long, PlayerWebView> players) {
        this.players = players;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        PlayerWebView player = players.get(((Number) args).longValue());
        if (player == null) {
            throw new IllegalStateException("No player with handle " + args);
        }
        WebView webView = player.webView;
        return new PlatformView() {
            @Override
            public View getView() {
                return webView;
            }

            @Override
            public void dispose() {
            }
        };
    }
}
