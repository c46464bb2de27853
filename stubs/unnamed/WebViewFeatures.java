// Stand-in for androidx.webkit's feature answers: this host has no WebView APK, so no feature is supported.
package unnamed;

public final class WebViewFeatures {
    public static final Feature documentStartScript = new Feature();
    public static final Feature providerCaching = new Feature();

    public static final class Feature {
        public boolean isSupported() {
            return false;
        }
    }

    public static boolean isSupported(String feature) {
        return false;
    }
}
