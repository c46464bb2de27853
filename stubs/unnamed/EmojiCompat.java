// Stand-in for the emoji library's singleton: load() marks the configured instance loaded.
package unnamed;

public class EmojiCompat {
    public static volatile EmojiCompat instance;
    public volatile boolean loaded;

    public static EmojiCompat get() {
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized");
        }
        return instance;
    }

    public void load() {
        loaded = true;
    }
}
