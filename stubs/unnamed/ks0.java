// Stand-in for the Flutter embedding's text-input plugin: holds the stylus handwriting helper.
package unnamed;

public class ks0 {
    public StylusHandwritingHelper s;
}
