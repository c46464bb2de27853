package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * One fullscreen session: the page's custom view, its callback and the orientation to restore.
 */
public final class SessionState {
    public final View customView;
    public final WebChromeClient.CustomViewCallback callback;
    public final int previousOrientation;

    public SessionState(View customView, WebChromeClient.CustomViewCallback callback, int previousOrientation) {
        this.customView = customView;
        this.callback = callback;
        this.previousOrientation = previousOrientation;
    }
}
