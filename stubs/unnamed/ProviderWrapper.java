// Replacement of outside code (androidx.webkit): wraps the WebView APK's per-WebView provider boundary.
package unnamed;

public final class ProviderWrapper {
    public final Boundary boundary;

    public interface Boundary {
        Object addDocumentStartJavaScript(String script, String[] allowedOriginRules);
    }

    public ProviderWrapper(Boundary boundary) {
        this.boundary = boundary;
    }
}
