// Replacement of outside code (media library): an audio sink callback bound to its sink.
package unnamed;

public class s10 {
    public x10 a;
}
