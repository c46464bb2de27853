// Stand-in for the emoji library's singleton: c() marks the configured instance loaded.
package unnamed;

public class EmojiCompat {
    public static volatile EmojiCompat k;
    public volatile boolean loaded;

    public static EmojiCompat a() {
        if (k == null) {
            throw new IllegalStateException("EmojiCompat is not initialized");
        }
        return k;
    }

    public void c() {
        loaded = true;
    }
}
