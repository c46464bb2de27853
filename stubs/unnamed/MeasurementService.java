// Stand-in for the platform's measurement service: keeps the context and makes no call.
package unnamed;

import android.content.Context;

public class MeasurementService {
    public final Context context;

    public MeasurementService(Context ctx) {
        this.context = ctx;
    }
}
