// Stand-in for the media library's media period queue: the periods being played and read.
package unnamed;

public final class PeriodQueue {
    public MediaPeriodKey playingPeriod;
    public MediaPeriodKey readingPeriod;
}
