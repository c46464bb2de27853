// Replacement of outside code (Play services' dynamic object): an object passed by binder.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface DynamicObject extends IInterface {
    static IObjectWrapper asInterface(IBinder b) {
        if (b == null) {
            return null;
        }
        IInterface local = b.queryLocalInterface(IObjectWrapper.DESCRIPTOR);
        return local instanceof IObjectWrapper ? (IObjectWrapper) local : () -> b;
    }
}
