// Replacement of outside code (analytics SDK cloud-bridge module).
package unnamed;

public class as2 {
    public static boolean b;
}
