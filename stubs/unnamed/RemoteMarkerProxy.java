// Replacement of outside code (maps SDK): the binder proxy of a remote marker.
package unnamed;

import android.os.IBinder;

public final class RemoteMarkerProxy extends RemoteProxyBase implements RemoteMarker {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public RemoteMarkerProxy(IBinder remote) {
        super(remote, DESCRIPTOR, (byte) 0);
    }
}
