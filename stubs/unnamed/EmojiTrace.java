// Stand-in for the emoji library's trace marker (the value is never used).
package unnamed;

public class EmojiTrace {
    public static int marker;
}
