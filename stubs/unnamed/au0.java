// Replacement of outside code (analytics SDK privacy-sandbox module).
package unnamed;

public class au0 {
    public static final au0 a = new au0();
    public static boolean c;
    public static bu0 d;
    public static String e;
}
