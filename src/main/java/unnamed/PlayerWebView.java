/*
 * Builds and configures a WebView for one player, exposes a JavaScript bridge named ypBridge,
 * optionally installs a document-start script limited to the allowed origin rules, and attaches
 * the page and chrome clients. The bridge and both clients receive this object, so their callbacks
 * share its closeListener, sessionState and childWebViews. destroy2 tears everything down in a
 * fixed order: notify the listener, detach the view, destroy the child WebViews, remove the script
 * and bridge, then destroy the WebView itself. A destroyed flag makes the teardown run at most
 * once.
 */
package unnamed;

import android.content.MutableContextWrapper;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.WeakHashMap;

import np.com.sarbagyastha.youtube_player_android.pigeon.NativeHostConfig;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;

public final class PlayerWebView {
    public CloseListener closeListener;
    public boolean destroyed;
    public final long id;
    public final NativeHostConfig hostConfig;
    /**
     * Destroyed together with the main view in destroy2, in the order they were added.
     */
    public final LinkedHashSet childWebViews;
    public final YoutubePlayerPlugin channel;
    public ScriptHandle scriptHandler;
    public SessionState sessionState;
    public final WebView webView;

    public PlayerWebView(
            long id,
            MutableContextWrapper ctxWrapper,
            NativeHostConfig hostConfig,
            String intentUrl,
            YoutubePlayerPlugin channel
    ) {
        this.id = id;
        this.hostConfig = hostConfig;
        this.channel = channel;
        WebView wv = new WebView(ctxWrapper);
        this.webView = wv;
        this.childWebViews = new LinkedHashSet<>();
        if (hostConfig.getDebuggable()) {
            // This setting is process-wide and static, so it also affects other WebViews and is
            // never turned off here.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings s = wv.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        // Lets the player start media without a user tap.
        s.setMediaPlaybackRequiresUserGesture(false);
        s.setSupportZoom(false);
        s.setBuiltInZoomControls(false);
        s.setDisplayZoomControls(false);
        // With multiple windows on, window.open and target=_blank go to the chrome client, while
        // the next setting blocks pages from opening windows without a user gesture.
        s.setSupportMultipleWindows(true);
        s.setJavaScriptCanOpenWindowsAutomatically(false);
        String ua = hostConfig.getUserAgent();
        if (ua != null) {
            s.setUserAgentString(ua);
        }
        // 2 is View.OVER_SCROLL_NEVER, which turns off the over-scroll glow.
        wv.setOverScrollMode(2);
        wv.setVerticalScrollBarEnabled(false);
        wv.setHorizontalScrollBarEnabled(false);
        wv.setHapticFeedbackEnabled(false);
        Long bg = hostConfig.getBackgroundColor();
        // The long is truncated to an int ARGB color, so 0xFF000000L gives opaque black; a null
        // color gives 0, which is fully transparent.
        wv.setBackgroundColor(bg != null ? (int) bg.longValue() : 0);
        // Page JavaScript reaches BridgeObject as window.ypBridge; destroy2 removes it again.
        wv.addJavascriptInterface(new BridgeObject(this), "ypBridge");
        String script = hostConfig.getFrameScript();
        // Without a script or without this feature, scriptHandler stays null and destroy2 has
        // nothing to remove.
        if (script != null
                && WebViewFeatures.isSupported("DOCUMENT_START_SCRIPT")) {
            final Set origins = PlayerWebViewDefaults.allowedOriginRules;
            // The feature is checked a second time on its own object, and an exception is thrown
            // if it is missing.
            if (!WebViewFeatures.documentStartScript.isSupported()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            ProviderWrapper provider;
            // When supported, one provider is kept per WebView.
            if (WebViewFeatures.providerCaching.isSupported()) {
                // A WeakHashMap keyed by the WebView lets an entry go away once the view is no
                // longer referenced.
                WeakHashMap providers = WebViewProviderCache.providers;
                provider = (ProviderWrapper) providers.get(this.webView);
                if (provider == null) {
                    provider = new ProviderWrapper(ProviderFactoryHolder.factory.createWebView(this.webView));
                    providers.put(this.webView, provider);
                }
            } else {
                provider = new ProviderWrapper(ProviderFactoryHolder.factory.createWebView(this.webView));
            }
            // The script runs only in frames whose origin matches one of these rules.
            String[] originArray = (String[]) origins.toArray(new String[0]);
            final ScriptHandlerBoundaryInterface h = (ScriptHandlerBoundaryInterface) BoundaryReflection.castTo(
                    ScriptHandlerBoundaryInterface.class,
                    provider.boundary.addDocumentStartJavaScript(script, originArray));
            // Kept so destroy2 can remove the script before the view is destroyed.
            this.scriptHandler = new ScriptHandle(h);
        }
        wv.setWebViewClient(new PlayerWebViewClient(this));
        wv.setWebChromeClient(new PlayerChromeClient(this, (byte) 0));
    }

    public final void destroy2() {
        // A second call returns here and leaves the already destroyed view alone.
        if (this.destroyed) {
            return;
        }
        this.destroyed = true;
        CloseListener cl = this.closeListener;
        if (cl != null) {
            // The listener runs first, while the view is still attached and its state is intact.
            cl.onClose(true);
        }
        this.sessionState = null;
        WebView wv = this.webView;
        ViewParent vp = wv.getParent();
        // The view is detached from its parent before it is destroyed, so the layout no longer
        // holds it.
        ViewGroup vg = vp instanceof ViewGroup ? (ViewGroup) vp : null;
        if (vg != null) {
            vg.removeView(wv);
        }
        LinkedHashSet children = this.childWebViews;
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            Object child = iterator.next();

            ((WebView) child).destroy();
        }
        // Clearing the set leaves no destroyed views in it.
        children.clear();
        var sh = this.scriptHandler;
        if (sh != null) ((ScriptHandlerBoundaryInterface) sh.inner).remove();
        this.scriptHandler = null;
        wv.removeJavascriptInterface("ypBridge");
        wv.stopLoading();
        // Destroy comes last, after the bridge is removed and loading is stopped; the WebView must
        // not be used afterwards.
        wv.destroy();
    }
}
