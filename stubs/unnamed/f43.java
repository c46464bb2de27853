// Replacement of outside code (media library): the audio sink's listener, holding its renderer r.
package unnamed;

public class f43 {
    public Object r;
}
