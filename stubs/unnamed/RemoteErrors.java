// Replacement of outside code (Play services' runtime-remote error): a RemoteException made unchecked.
package unnamed;

import android.os.RemoteException;

public final class RemoteErrors {
    public static void rethrow(RemoteException e) {
        throw new IllegalStateException(e);
    }
}
