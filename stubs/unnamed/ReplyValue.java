// Replacement of outside code (maps plugin's pigeon types): the tile bytes Dart returns.
package unnamed;

public final class ReplyValue {
    public final byte[] data;

    public ReplyValue(byte[] data) {
        this.data = data;
    }
}
