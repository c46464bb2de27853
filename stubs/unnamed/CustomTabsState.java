// Replacement of outside code (custom-tabs helper): whether a browser client is connected.
package unnamed;

public final class CustomTabsState {
    public static volatile boolean connected;

    public static void onClientConnected() {
        connected = true;
    }
}
