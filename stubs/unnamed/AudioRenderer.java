// Stand-in for the media library's audio renderer: its event dispatcher and wake-up target.
package unnamed;

public class AudioRenderer extends RendererBase {
    public AudioEventDispatcher eventDispatcher;
    public WakeupListener wakeupListener;
}
