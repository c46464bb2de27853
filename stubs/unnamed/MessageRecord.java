// Replacement of outside code (the streaming client's response holder: status, headers, body).
package unnamed;

public final class MessageRecord {
    public int number;
    public Object content;
    public Object attachment;
}
