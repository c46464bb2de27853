// Replacement of outside code (analytics SDK): an item named by its class.
package unnamed;

public class ae0 {
}
