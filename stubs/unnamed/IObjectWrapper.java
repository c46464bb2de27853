// Replacement of outside code (Play services' dynamic object): the object a remote creator returns.
package unnamed;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
