// Stand-in for a media library value type that the callers only pass along.
package unnamed;

public class VideoDimensions {
}
