// Replacement of outside code: a shared constant object.
package unnamed;

public class j8 {
    public j8() {
    }
}
