// Replacement of outside code (androidx.webkit): one provider wrapper kept per WebView.
package unnamed;

import java.util.WeakHashMap;

public final class WebViewProviderCache {
    public static final WeakHashMap providers = new WeakHashMap();
}
