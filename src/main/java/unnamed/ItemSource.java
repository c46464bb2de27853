/*
 * Provides arrays of items; the URI-and-map lookup defaults to loadAll and ignores both arguments.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ItemSource {
    default SourceItem[] loadForUri(Uri uri, Map map) {
        return loadAll();
    }

    SourceItem[] loadAll();
}
