// Replacement of outside code (logging transport): how many events of a log source were dropped.
package unnamed;

import java.util.List;

public final class DroppedLogSummary {
    public final String logSource;
    public final List logEventDropped;

    public DroppedLogSummary(String logSource, List logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
