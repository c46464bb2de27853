// Replacement of outside code (media library): an audio track callback bound to its sink.
package unnamed;

public class AudioTrackCallback {
    public AudioSink sink;
}
