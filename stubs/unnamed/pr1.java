// Replacement of outside code (analytics SDK module).
package unnamed;

public class pr1 {
    public static boolean enabled;

    public static void a() {
        if (!CrashGuard.crashingClasses.contains(pr1.class)) {
            enabled = true;
        }
    }
}
