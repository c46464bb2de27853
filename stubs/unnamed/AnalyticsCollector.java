// Stand-in for the media library's analytics collector: records event times and informs its listeners.
package unnamed;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsCollector {
    public final PeriodQueue periodQueue = new PeriodQueue();
    public final List<Object> listeners = new ArrayList<>();
    public final Map<Integer, EventTime> eventTimes = new HashMap<>();

    public EventTime readingEventTime() {
        return eventTimeFor(periodQueue.readingPeriod);
    }

    public EventTime eventTimeFor(MediaPeriodKey period) {
        return new EventTime(SystemClock.elapsedRealtime(), period);
    }

    public void sendEvent(EventTime eventTime, int eventId, ValueCallback event) {
        eventTimes.put(eventId, eventTime);
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
