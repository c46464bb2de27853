// Stand-in for the Flutter embedding's layout/mode change message.
package unnamed;

public final class LayoutMessage {
    public final boolean enable;

    public LayoutMessage(boolean enable) {
        this.enable = enable;
    }
}
