// Stand-in for a Flutter embedding component that takes configuration, orientation, focus and visibility changes: records each call.
package unnamed;

import android.content.res.Configuration;
import java.util.ArrayList;

public class FlutterComponent {
    public boolean active;
    public final ArrayList<String> calls = new ArrayList<>();

    public boolean isActive() {
        return active;
    }

    public void updateConfiguration(boolean recursive, Configuration configuration) {
        calls.add("updateConfiguration " + recursive + " " + configuration);
    }

    public void setOrientation(boolean recursive) {
        calls.add("setOrientation " + recursive);
    }

    public void setFocus(boolean enable) {
        calls.add("setFocus " + enable);
    }

    public void setVisible(boolean enable) {
        calls.add("setVisible " + enable);
    }
}
