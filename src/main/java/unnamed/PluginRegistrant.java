package unnamed;

/**
 * Adds the app's plugins to a freshly configured engine.
 */
public final class PluginRegistrant {
    public static void registerPlugins(EngineHandle engine) {
        engine.plugins.add(new YoutubePlayerPlugin());
    }
}
