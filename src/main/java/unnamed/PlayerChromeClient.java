package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import np.com.sarbagyastha.youtube_player_android.pigeon.NativeFullscreenOrientation;
import np.com.sarbagyastha.youtube_player_android.pigeon.YoutubeFlutterApiBridge;

/**
 * Shows the page's fullscreen view over the Activity and is the player's CloseListener while it
 * is shown. Child windows become WebViews whose navigations are reported like the main one.
 */
public final class PlayerChromeClient extends WebChromeClient implements CloseListener {
    public final PlayerWebView player;
    public final byte kind;

    public PlayerChromeClient(PlayerWebView player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    private Context baseContext() {
        return ((ContextWrapper) player.webView.getContext()).getBaseContext();
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        Context base = baseContext();
        if (!(base instanceof Activity) || player.sessionState != null) {
            callback.onCustomViewHidden();
            return;
        }
        Activity activity = (Activity) base;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        player.sessionState = new SessionState(view, callback, activity.getRequestedOrientation());
        NativeFullscreenOrientation orientation = player.hostConfig.getFullscreenOrientation();
        if (orientation == NativeFullscreenOrientation.LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (orientation == NativeFullscreenOrientation.AUTO) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        player.closeListener = this;
        postFullscreenChanged(true);
    }

    @Override
    public void onHideCustomView() {
        exitFullscreen(true);
    }

    @Override
    public void exitFullscreen(boolean allowAnimation) {
        if (leave()) {
            postFullscreenChanged(false);
        }
    }

    @Override
    public void onClose(boolean destroyed) {
        leave();
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView child = new WebView(view.getContext());
        child.setWebViewClient(new PlayerWebViewClient(player));
        player.childWebViews.add(child);
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(child);
        resultMsg.sendToTarget();
        return true;
    }

    // Returns false when the player was not fullscreen.
    private boolean leave() {
        SessionState state = player.sessionState;
        player.sessionState = null;
        player.closeListener = null;
        if (state == null) {
            return false;
        }
        ViewParent parent = state.customView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(state.customView);
        }
        Context base = baseContext();
        if (base instanceof Activity) {
            ((Activity) base).setRequestedOrientation(state.previousOrientation);
        }
        state.callback.onCustomViewHidden();
        return true;
    }

    private void postFullscreenChanged(boolean fullscreen) {
        long id = player.id;
        player.channel.getMainHandler().post(new DispatchRunnable(player.channel, (ValueCallback) api -> ((YoutubeFlutterApiBridge) api).onFullscreenChanged(id, fullscreen), (byte) 16));
    }
}
