// Replacement of outside code (Play services' dynamic object): an object passed by binder.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface aq1 extends IInterface {
    static oy0 i(IBinder b) {
        if (b == null) {
            return null;
        }
        IInterface local = b.queryLocalInterface(oy0.DESCRIPTOR);
        return local instanceof oy0 ? (oy0) local : () -> b;
    }
}
