// Replacement of outside code (media library): renderer state, a lock guarding f.
package unnamed;

public class RendererState {
    public final Object lock = new Object();
    public Object f;
}
