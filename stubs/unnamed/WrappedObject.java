// Replacement of outside code (Play services' dynamic object): an object passed by binder.
package unnamed;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
