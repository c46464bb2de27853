// Replacement of outside code (analytics SDK).
package unnamed;

public class z21 {
}
