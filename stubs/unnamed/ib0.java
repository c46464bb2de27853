// Replacement of outside code (analytics SDK module).
package unnamed;

public class ib0 {
    public static final ib0 a = new ib0();
    public static boolean b;

    public void a() {
    }
}
