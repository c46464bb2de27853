// Replacement of outside code (analytics SDK module).
package unnamed;

public class ib0 {
    public static final ib0 instance = new ib0();
    public static boolean enabled;

    public void a() {
    }
}
