package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {

    public final di owner;
    public final int clientId;

    public GmsServiceConnection(di owner, int clientId) {
        this.owner = owner;
        this.clientId = clientId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        di owner = this.owner;
        if (service == null) {
            byte state;
            synchronized (owner.f) {
                state = owner.m;
            }
            if (state == 3) {
                owner.u = true;
                Handler handler = owner.e;
                handler.sendMessage(handler.obtainMessage(5, owner.w.get(), 16));
                return;
            }
            Handler handler2 = owner.e;
            handler2.sendMessage(handler2.obtainMessage(4, owner.w.get(), 16));
            return;
        }
        synchronized (owner.g) {
            IInterface localInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            m43 broker;
            if (localInterface != null && (localInterface instanceof m43)) {
                broker = (m43) localInterface;
            } else {
                broker = new m43(service);
            }
            owner.h = broker;
        }
        di owner3 = this.owner;
        int i = this.clientId;
        p73 callback = new p73(owner3, 0, null);
        Handler handler3 = owner3.e;
        handler3.sendMessage(handler3.obtainMessage(7, i, -1, callback));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (this.owner.g) {
            this.owner.h = null;
        }
        di owner = this.owner;
        int i = this.clientId;
        Handler handler = owner.e;
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
