// Replacement of outside code (Play services' base client): the token posted once the broker is connected.
package unnamed;

public final class p73 {
    public final di owner;
    public final int status;
    public final Object extra;

    public p73(di owner, int status, Object extra) {
        this.owner = owner;
        this.status = status;
        this.extra = extra;
    }
}
