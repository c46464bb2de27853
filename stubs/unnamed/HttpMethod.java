// Replacement of outside code (analytics SDK): HTTP methods.
package unnamed;

public enum HttpMethod {
    GET,
    POST
}
