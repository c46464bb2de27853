// Replacement of outside code (media library): the audio sink's listener, holding its renderer.
package unnamed;

public class AudioSinkListener {
    public Object renderer;
}
