// Replacement of outside code (analytics SDK): HTTP methods.
package unnamed;

public enum xx0 {
    GET,
    POST
}
