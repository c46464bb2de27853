// Stand-in for the media library's wake-lock manager: its holder keeps the WakeLock as payload.
package unnamed;

public final class WakeLockController {
    public final TaggedHandler lockState;

    public WakeLockController(TaggedHandler lockState) {
        this.lockState = lockState;
    }
}
