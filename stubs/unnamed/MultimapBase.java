// Replacement of outside code (collections library): the multimap behind a key-set view, reduced to its value count.
package unnamed;

public class MultimapBase {
    public int totalSize;
}
