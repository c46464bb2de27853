// Replacement of outside code (media library): the audio buffer configuration (size f in bytes).
package unnamed;

public class xc {
    public int f;
}
