// Replacement of outside code (analytics SDK module).
package unnamed;

public class s12 {
    public static final s12 a = new s12();
    public static boolean b;

    public void a() {
    }
}
