// Stand-in for the Flutter embedding's platform-view interface.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
