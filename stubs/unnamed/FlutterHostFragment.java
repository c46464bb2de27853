// Stand-in for the Flutter embedding's host fragment: only tells whether the host supplied the engine.
package unnamed;

public class FlutterHostFragment {
    public final Delegate delegate = new Delegate();

    public static final class Delegate {
        public boolean engineFromHost;
    }
}
