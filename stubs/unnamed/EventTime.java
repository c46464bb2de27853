// Replacement of outside code (media library): the time and media period of an analytics event.
package unnamed;

public final class EventTime {
    public final long realtimeMs;
    public final MediaPeriodKey period;

    public EventTime(long realtimeMs, MediaPeriodKey period) {
        this.realtimeMs = realtimeMs;
        this.period = period;
    }
}
