// Replacement of outside code (analytics SDK module).
package unnamed;

public class d62 {
    public static final d62 a = new d62();
    public static boolean b;

    public void b() {
    }
}
