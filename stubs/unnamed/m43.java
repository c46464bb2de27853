// Replacement of outside code (Play services): the binder proxy of the services broker.
package unnamed;

import android.os.IBinder;

public final class m43 extends RemoteProxyBase {
    public m43(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IGmsServiceBroker", (byte) 0);
    }
}
