// Replacement of outside code (Play services' base client): the token posted once the broker is connected.
package unnamed;

public final class BrokerConnectedCallback {
    public final GmsClientState owner;
    public final int status;
    public final Object extra;

    public BrokerConnectedCallback(GmsClientState owner, int status, Object extra) {
        this.owner = owner;
        this.status = status;
        this.extra = extra;
    }
}
