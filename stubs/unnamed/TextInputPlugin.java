// Stand-in for the Flutter embedding's text-input plugin: holds the stylus handwriting helper.
package unnamed;

public class TextInputPlugin {
    public StylusHandwritingHelper stylusHandwritingHelper;
}
