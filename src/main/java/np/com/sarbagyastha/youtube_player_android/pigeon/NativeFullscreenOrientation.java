package np.com.sarbagyastha.youtube_player_android.pigeon;

import unnamed.ArrayUtils;
import unnamed.DefaultsMarker;
import unnamed.EnumEntryList;
import unnamed.EnumSupport;

public enum NativeFullscreenOrientation {
    LANDSCAPE(0),
    AUTO(1),
    UNCHANGED(2);
    
    private static final EnumEntryList $ENTRIES = EnumSupport.entriesOf(values());
    public static final Companion Companion = new Companion(null);
    private static final NativeFullscreenOrientation[] pigeonValues;
    private final int raw;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultsMarker marker) {
            this();
        }

        /**
         * Looks up by array position, so each raw value must equal its constant's ordinal. Keep
         * raw values 0, 1, 2 in declaration order.
         */
        public final NativeFullscreenOrientation ofRaw(int i) {
            return (NativeFullscreenOrientation) ArrayUtils.getOrNull(i, NativeFullscreenOrientation.pigeonValues);
        }
    }

    static {
        // Cached once, because values() returns a fresh copy on every call.
        pigeonValues = values();
    }

    private NativeFullscreenOrientation(int i) {
        this.raw = i;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final int getRaw() {
        return this.raw;
    }
}
