package com.dalmefen.store;

import unnamed.ActivityCallbacks;
import unnamed.EngineHandle;
import unnamed.FlutterHostActivity;
import unnamed.FlutterHostFragment;
import unnamed.PlatformChannel;
import unnamed.PluginRegistrant;

public final class MainActivity extends FlutterHostActivity {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final void configureFlutterEngine(EngineHandle engine) {
        // Reads the field first and looks the fragment up by tag only when the field is null.
        FlutterHostFragment fragment = flutterFragment;
        if (fragment == null) {
            fragment = (FlutterHostFragment) fragmentManager().findByTag("flutter_fragment");
        }
        // Plugins are registered here unless the fragment was given its engine by the host.
        if (fragment == null || !fragment.delegate.engineFromHost) {
            PluginRegistrant.registerPlugins(engine);
        }
        // The share channel handler is set on every configure, even when plugin registration was
        // skipped because the host supplied the engine.
        new PlatformChannel(engine.executor.messenger, "com.dalmefen.store/share").setCallHandler(new ActivityCallbacks(this, (byte) 9));
    }
}
