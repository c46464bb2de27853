/*
 * A runnable that, depending on which constructor built it, either does nothing or triggers
 * loading of the emoji instance inside a trace section.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitRunnable implements Runnable {
    // 0: does nothing, otherwise loads the emoji instance when one is configured
    public final byte kind;

    /**
     * The no-argument constructor builds the loading variant.
     */
    public EmojiInitRunnable() {
        kind = 1;
    }

    private final void noop() {}

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                return;
            default:
                // The finally block keeps the trace section closed even if loading throws.
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompat.instance != null) {
                        EmojiCompat.get().load();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
        }
    }

    /**
     * Both arguments are ignored; this constructor only yields the no-op variant.
     */
    public EmojiInitRunnable(EmojiCompatConfig emojiCompatConfig, int i) {
        this.kind = 0;
    }
}
