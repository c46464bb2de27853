// Replacement of outside code (media library): an audio track callback bound to its sink.
package unnamed;

public class t10 {
    public x10 a;
}
