// Stand-in for the platform's measurement service: keeps the context and makes no call.
package unnamed;

import android.content.Context;

public class bu0 {
    public final Context context;

    public bu0(Context ctx) {
        this.context = ctx;
    }
}
