// Replacement of outside code (media library): an audio sink callback bound to its sink.
package unnamed;

public class AudioSinkCallback {
    public AudioSink sink;
}
