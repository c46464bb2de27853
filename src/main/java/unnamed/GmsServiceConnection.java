/*
 * Relays binding callbacks for one client ID to its GmsClientState by posting messages on the
 * owner's handler. A connect with a binder stores a broker proxy under serviceBrokerLock and posts
 * message 7. A null binder posts 5 or 4 depending on the connection state. A disconnect clears the
 * broker under the same lock and posts 6.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {

    public final GmsClientState owner;
    public final int clientId;

    public GmsServiceConnection(GmsClientState owner, int clientId) {
        this.owner = owner;
        this.clientId = clientId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        GmsClientState owner = this.owner;
        // A null binder gives no usable service. In connection state 3 this sets u and posts
        // message 5; otherwise it posts 4. Both carry w's current value and 16.
        if (service == null) {
            byte state;
            synchronized (owner.stateLock) {
                state = owner.connectionState;
            }
            if (state == 3) {
                owner.u = true;
                Handler handler = owner.handler;
                handler.sendMessage(handler.obtainMessage(5, owner.w.get(), 16));
                return;
            }
            Handler handler = owner.handler;
            handler.sendMessage(handler.obtainMessage(4, owner.w.get(), 16));
            return;
        }
        synchronized (owner.serviceBrokerLock) {
            // queryLocalInterface returns the in-process object when the service lives in this
            // process. That object is reused only if it already is a GmsServiceBrokerProxy;
            // otherwise the raw binder is wrapped.
            IInterface localInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            GmsServiceBrokerProxy broker;
            if (localInterface != null && (localInterface instanceof GmsServiceBrokerProxy)) {
                broker = (GmsServiceBrokerProxy) localInterface;
            } else {
                broker = new GmsServiceBrokerProxy(service);
            }
            owner.serviceBroker = broker;
        }
        BrokerConnectedCallback callback = new BrokerConnectedCallback(owner, 0, null);
        Handler handler = owner.handler;
        // Unlike the null-binder path, this message carries this connection's clientId and the
        // callback as its object.
        handler.sendMessage(handler.obtainMessage(7, this.clientId, -1, callback));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (this.owner.serviceBrokerLock) {
            this.owner.serviceBroker = null;
        }
        Handler handler = this.owner.handler;
        handler.sendMessage(handler.obtainMessage(6, this.clientId, 1));
    }
}
