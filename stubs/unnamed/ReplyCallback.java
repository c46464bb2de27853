// Stand-in for the Flutter embedding's typed message reply callback.
package unnamed;

public interface ReplyCallback {
    void reply(Object reply);
}
