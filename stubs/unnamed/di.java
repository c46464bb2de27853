// Replacement of outside code (Play services' base client): the connection state a broker connection updates.
package unnamed;

import android.os.Handler;
import java.util.concurrent.atomic.AtomicInteger;

public class di {
    public final Object f = new Object();
    public final Object g = new Object();
    public byte m;
    public boolean u;
    public final Handler e;
    public final AtomicInteger w = new AtomicInteger();
    public m43 h;

    public di(Handler e) {
        this.e = e;
    }
}
