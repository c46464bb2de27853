// Replacement of outside code (analytics SDK module).
package unnamed;

public class d62 {
    public static final d62 instance = new d62();
    public static boolean enabled;

    public void b() {
    }
}
