// Replacement of outside code (media library): the video player's interface.
package unnamed;

public interface VideoPlayer {
}
