// Replacement of outside code (analytics SDK module).
package unnamed;

public class s12 {
    public static final s12 instance = new s12();
    public static boolean enabled;

    public void a() {
    }
}
