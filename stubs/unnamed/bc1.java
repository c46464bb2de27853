// Replacement of outside code (analytics SDK).
package unnamed;

public class bc1 {
    public static z21 a;
}
