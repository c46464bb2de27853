// Replacement of outside code (custom-tabs support library): the browser's tabs service interface.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface TabsService extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

    void prepare() throws RemoteException;
}
