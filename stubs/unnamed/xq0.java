// Replacement of outside code (protobuf-lite runtime): builder base, copy-on-write over the message in `s`.
package unnamed;

public abstract class xq0 implements Cloneable {
    public final GeneratedMessageLite r;
    public GeneratedMessageLite s;
    private boolean built;

    protected xq0(GeneratedMessageLite defaultInstance) {
        this.r = defaultInstance;
        this.s = (GeneratedMessageLite) defaultInstance.j(3);
    }

    public final void e() {
        if (built) {
            s = s.copy();
            built = false;
        }
    }

    public final GeneratedMessageLite b() {
        built = true;
        return s;
    }

    public final xq0 d_3() {
        try {
            xq0 copy = (xq0) super.clone();
            copy.s = s.copy();
            copy.built = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
