// Replacement of outside code (custom-tabs support library): the browser's tabs service interface.
package unnamed;

import android.os.IInterface;

public interface TabsService extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
}
