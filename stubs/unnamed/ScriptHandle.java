// Replacement of outside code (androidx.webkit ScriptHandler): holds the boundary handle of an injected script.
package unnamed;

public final class ScriptHandle {
    public final Object inner;

    public ScriptHandle(Object inner) {
        this.inner = inner;
    }
}
