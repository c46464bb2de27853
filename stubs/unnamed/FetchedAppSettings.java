// Replacement of outside code (analytics SDK): fetched app settings.
package unnamed;

import org.json.JSONArray;

public class FetchedAppSettings {
    public JSONArray n;
    public JSONArray o;
    // z32's list, then sb2's two lists.
    public JSONArray p;
    public JSONArray q;
    public JSONArray r;
}
