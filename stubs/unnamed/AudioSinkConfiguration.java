// Replacement of outside code (media library): the audio sink configuration (frame size and buffer).
package unnamed;

public class AudioSinkConfiguration {
    public int outputPcmFrameSize;
    public Object bufferConfig;
}
