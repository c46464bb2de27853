// Replacement of outside code (CBOR library): a map-entry joiner option; the empty default.
package unnamed;

public class tb2 {
    public tb2() {
    }
}
