// Replacement of outside code (maps plugin's pigeon types): a tile's x/y coordinates.
package unnamed;

public final class TilePoint {
    public final long x;
    public final long y;

    public TilePoint(long x, long y) {
        this.x = x;
        this.y = y;
    }
}
