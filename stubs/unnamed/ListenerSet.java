// Stand-in for the media library's player listener set: sends an event to every listener.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ListenerSet {
    public final List<Object> listeners = new ArrayList<>();
    // Ids of the events sent so far.
    public final Set<Integer> sentEvents = new HashSet<>();

    public void sendEvent(int eventId, ValueCallback event) {
        sentEvents.add(eventId);
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
