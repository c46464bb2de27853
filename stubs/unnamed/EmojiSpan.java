// Replacement of outside code (emoji library): marker span over one emoji's chars.
package unnamed;

public class EmojiSpan {
}
