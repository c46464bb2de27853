// Stand-in for the emoji library's configuration (type only).
package unnamed;

public class EmojiCompatConfig {
}
