// Replacement of outside code (analytics SDK module).
package unnamed;

public class dl1 {
    public static boolean enabled;
}
