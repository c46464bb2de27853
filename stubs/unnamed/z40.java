// Replacement of outside code (media library): renderer state, a lock c guarding f.
package unnamed;

public class z40 {
    public final Object c = new Object();
    public Object f;
}
