// Replacement of outside code (analytics SDK module).
package unnamed;

public class pr1 {
    public static boolean b;

    public static void a() {
        if (!CrashGuard.crashingClasses.contains(pr1.class)) {
            b = true;
        }
    }
}
