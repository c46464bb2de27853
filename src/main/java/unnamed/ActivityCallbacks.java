package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Answers the app's share channel: "share" opens the system chooser for a plain-text send.
 */
public final class ActivityCallbacks implements PlatformChannel.MethodCallHandler {
    public final Activity activity;
    public final byte kind;

    public ActivityCallbacks(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onMethodCall(PlatformChannel.MethodCall call, PlatformChannel.MethodResult result) {
        if (!"share".equals(call.method)) {
            result.notImplemented();
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, (String) call.arguments);
        activity.startActivity(Intent.createChooser(send, null));
        result.success(null);
    }
}
