// Stand-in for androidx.webkit's provider factory: this host has no WebView APK to create providers from.
package unnamed;

import android.webkit.WebView;

public final class ProviderFactoryHolder {
    public static final Factory factory = webView -> {
        throw new UnsupportedOperationException("No WebView APK in this host");
    };

    public interface Factory {
        ProviderWrapper.Boundary createWebView(WebView webView);
    }
}
