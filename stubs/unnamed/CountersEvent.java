// Replacement of outside code (media library): an analytics event that carries decoder counters.
package unnamed;

public final class CountersEvent implements ValueCallback {
    public final EventTime eventTime;
    public final DecoderStats counters;
    public final byte kind;

    public CountersEvent(EventTime eventTime, DecoderStats counters, byte kind) {
        this.eventTime = eventTime;
        this.counters = counters;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((ValueCallback) listener).invoke(this);
    }
}
