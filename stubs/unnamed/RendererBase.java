// Stand-in for the media library's renderer base: a lock guarding the state.
package unnamed;

public class RendererBase {
    public final Object lock = new Object();
    public RendererState state;
}
