// Replacement of outside code (Play services): the binder proxy of the services broker.
package unnamed;

import android.os.IBinder;

public final class GmsServiceBrokerProxy extends RemoteProxyBase {
    public GmsServiceBrokerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IGmsServiceBroker", (byte) 0);
    }
}
