/*
 * Wraps a nullable Boolean flag as a value object, with equality, hashing and text output based on
 * that flag alone.
 */
package unnamed;

public final class ToggleMessage {
    public final Boolean enabled;

    public ToggleMessage(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object object) {
        // Requires the exact same class, so subclasses never compare equal, and null yields false
        // before the identity shortcut.
        if (object == null || !object.getClass().equals(ToggleMessage.class)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        ToggleMessage toggleMessage = (ToggleMessage) object;
        return ObjectUtils.isEqual(enabled, toggleMessage.enabled);
    }

    @Override
    public final int hashCode() {
        // Mixes the class's hash, times 31, with the flag's hash, consistent with equals comparing
        // only the flag.
        return ((ToggleMessage.class.hashCode() * 31) + ObjectUtils.hashOf(enabled));
    }

    @Override
    public final String toString() {
        return "ToggleMessage(" + "enable=" + enabled + ")";
    }
}
