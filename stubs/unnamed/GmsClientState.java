// Replacement of outside code (Play services' base client): the connection state a broker connection updates.
package unnamed;

import android.os.Handler;
import java.util.concurrent.atomic.AtomicInteger;

public class GmsClientState {
    public final Object stateLock = new Object();
    public final Object serviceBrokerLock = new Object();
    public byte connectionState;
    public boolean u;
    public final Handler handler;
    public final AtomicInteger w = new AtomicInteger();
    public GmsServiceBrokerProxy serviceBroker;

    public GmsClientState(Handler handler) {
        this.handler = handler;
    }
}
