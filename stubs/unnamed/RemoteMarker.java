// Replacement of outside code (maps SDK): the remote marker interface.
package unnamed;

import android.os.IInterface;

public interface RemoteMarker extends IInterface {
}
