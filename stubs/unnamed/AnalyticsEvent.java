// Replacement of outside code (media library): an analytics event that carries only its kind.
package unnamed;

public final class AnalyticsEvent implements ValueCallback {
    public final byte kind;

    public AnalyticsEvent(byte kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((ValueCallback) listener).invoke(this);
    }
}
