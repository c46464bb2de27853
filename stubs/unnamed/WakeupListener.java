// Replacement of outside code (media library): the playback loop's wake-up target.
package unnamed;

public interface WakeupListener {
    void onWakeup();
}
