// Replacement of outside code (maps SDK's bitmap descriptor): an icon held as a wrapped remote object.
package unnamed;

public final class MarkerIcon {
    public final WrappedObject wrapper;

    public MarkerIcon(WrappedObject wrapper) {
        this.wrapper = wrapper;
    }
}
