// Stand-in for the Flutter embedding's host activity: builds the engine, attaches the activity, lets the app configure it.
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import java.util.HashMap;

public class FlutterHostActivity extends Activity {
    public FlutterHostFragment flutterFragment;
    public EngineHandle engine;
    private final Fragments fragments = new Fragments();

    public static final class Fragments {
        public final HashMap<String, Object> byTag = new HashMap<>();

        public Object findByTag(String tag) {
            return byTag.get(tag);
        }
    }

    public Fragments fragmentManager() {
        return fragments;
    }

    public void configureFlutterEngine(EngineHandle engine) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new EngineHandle(this);
        engine.plugins.attachToActivity(this);
        configureFlutterEngine(engine);
    }

    @Override
    protected void onDestroy() {
        engine.plugins.removeAll();
        super.onDestroy();
    }
}
