// Replacement of outside code (media library): the audio sink configuration (frame size s, buffer v).
package unnamed;

public class u00 {
    public int s;
    public Object v;
}
