// Replacement of outside code (maps plugin): a tile overlay's id and the callback API it asks.
package unnamed;

public final class TileOverlayRef {
    public final MapsCallbacks callbackApi;
    public final String overlayId;

    public TileOverlayRef(MapsCallbacks callbackApi, String overlayId) {
        this.callbackApi = callbackApi;
        this.overlayId = overlayId;
    }
}
