// Replacement of outside code (maps plugin): one tile request and its answer.
package unnamed;

public final class TileFetch {
    public final TileOverlayRef overlayRef;
    public final long zoom;
    public Object tile;
    public Throwable error;

    public TileFetch(TileOverlayRef overlayRef, long zoom) {
        this.overlayRef = overlayRef;
        this.zoom = zoom;
    }
}
