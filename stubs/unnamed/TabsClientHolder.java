// Replacement of outside code (custom-tabs helper): the globally published browser client.
package unnamed;

public final class TabsClientHolder {
    public static TabsClient client;
}
