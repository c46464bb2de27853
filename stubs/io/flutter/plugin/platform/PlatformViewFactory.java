// Stand-in for the Flutter embedding's platform-view factory interface.
package io.flutter.plugin.platform;

import android.content.Context;

public interface PlatformViewFactory {
    PlatformView create(Context context, int viewId, Object args);
}
