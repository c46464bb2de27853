// Replacement of outside code: the element type ItemSource returns (type only).
package unnamed;

public class SourceItem {
}
