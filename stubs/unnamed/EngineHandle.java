// Stand-in for the Flutter engine: a loopback messenger, a platform-view registry and a plugin registry.
package unnamed;

import android.content.Context;
import io.flutter.plugin.platform.PlatformViewRegistry;

public final class EngineHandle {
    public final Executor executor;
    public final PlatformViewRegistry platformViews = new PlatformViewRegistry();
    public final PluginRegistry plugins;

    public static final class Executor {
        public final EngineMessenger messenger = new EngineMessenger();
    }

    public EngineHandle(Context context) {
        executor = new Executor();
        plugins = new PluginRegistry(context.getApplicationContext(), executor.messenger, platformViews);
    }
}
