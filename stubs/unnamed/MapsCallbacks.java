// Replacement of outside code (maps plugin): the calls toward Dart, by messenger and channel suffix.
package unnamed;

public final class MapsCallbacks {
    public final EngineMessenger messenger;
    public final String channelSuffix;

    public MapsCallbacks(EngineMessenger messenger, String channelSuffix) {
        this.messenger = messenger;
        this.channelSuffix = channelSuffix;
    }
}
