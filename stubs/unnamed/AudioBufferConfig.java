// Replacement of outside code (media library): the audio buffer configuration (its size in bytes).
package unnamed;

public class AudioBufferConfig {
    public int sizeBytes;
}
