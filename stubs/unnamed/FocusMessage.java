// Stand-in for the Flutter embedding's focus change message.
package unnamed;

public final class FocusMessage {
    public final boolean enable;

    public FocusMessage(boolean enable) {
        this.enable = enable;
    }
}
