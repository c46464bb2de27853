// Replacement of outside code (Kotlin runtime): the default-arguments marker type; callers pass null.
package unnamed;

public final class DefaultsMarker {
}
