package unnamed;

import static org.junit.Assert.*;

import android.os.*;
import com.google.android.gms.maps.model.LatLng;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteProxiesTest {
    static class Marker extends Binder {
        String title, snippet;
        LatLng pos;
        float z;
        IBinder got;
        boolean fail;
        final List<Integer> codes = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel d, Parcel r, int flags) throws RemoteException {
            d.enforceInterface(RemoteMarkerProxy.DESCRIPTOR);
            codes.add(code);
            if (fail) throw new RemoteException("gone");
            r.writeNoException();
            switch (code) {
                case 2: r.writeString(title); break;
                case 3: d.readInt(); pos = LatLng.CREATOR.createFromParcel(d); break;
                case 4: r.writeInt(1); pos.writeToParcel(r, 0); break;
                case 5: title = d.readString(); break;
                case 6: r.writeString("m9"); break;
                case 7: snippet = d.readString(); break;
                case 8: r.writeString(snippet); break;
                case 13: r.writeInt(2); break;
                case 16: got = d.readStrongBinder(); r.writeInt(1); break;
                case 17: r.writeInt(77); break;
                case 18: got = d.readStrongBinder(); break;
                case 27: z = d.readFloat(); break;
            }
            return true;
        }
    }

    final Marker remote = new Marker();
    final MarkerHandle marker = new MarkerHandle(new RemoteMarkerProxy(remote));

    @Test
    public void markerCallsTravelAsTransactions() {
        marker.setTitle("T");
        assertEquals("T", marker.getTitle());
        marker.setSnippet(null);
        assertNull(marker.getSnippet());
        marker.setPosition(new LatLng(1.5, -2.25));
        assertEquals(-2.25, marker.getPosition().longitude, 0);
        assertEquals("m9", marker.getId());
        assertTrue(marker.isVisible());
        marker.setZIndex(4.5f);
        assertEquals(4.5f, remote.z, 0);
        Binder icon = new Binder();
        marker.setIcon(new MarkerIcon(() -> icon));
        assertSame(icon, remote.got);
        Binder other = new Binder();
        assertTrue(marker.equals(new MarkerHandle(new RemoteMarkerProxy(other))));
        assertSame(other, remote.got);
        assertEquals(77, marker.hashCode());
        remote.codes.clear();
        marker.showInfoWindow();
        assertEquals(List.of(11), remote.codes);
    }

    @Test
    public void refusalsAndRemoteFailures() {
        assertThrows(NullPointerException.class, () -> new MarkerHandle(null));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> marker.setPosition(null));
        assertEquals("latlng cannot be null - a position is required.", e.getMessage());
        assertFalse(marker.equals("m9"));
        assertTrue(remote.codes.isEmpty());
        remote.fail = true;
        assertTrue(assertThrows(RuntimeException.class, marker::hashCode).getCause() instanceof RemoteException);
    }

    @Test
    public void creatorCallsSendArgumentsAndWrapTheAnswer() throws RemoteException {
        Binder ctx = new Binder(), extra = new Binder(), made = new Binder();
        List<Object> read = new ArrayList<>();
        IBinder[] answer = {made};
        Binder creator = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel d, Parcel r, int flags) {
                d.enforceInterface("creator");
                read.addAll(List.of(code, d.readStrongBinder(), d.readString(), d.readInt()));
                if (code == 7) read.add(d.readLong());
                if (code == 8) read.add(d.readStrongBinder());
                r.writeNoException();
                r.writeStrongBinder(answer[0]);
                return true;
            }
        };
        RemoteCreatorProxy proxy = new RemoteCreatorProxy(creator, "creator", (byte) 0);
        assertSame(made, proxy.newInstance(() -> ctx, "a", 1).asBinder());
        assertSame(made, proxy.getServiceByName(() -> ctx, "b", 2).asBinder());
        assertSame(made, proxy.createWithLong(() -> ctx, "c", true, 9L).asBinder());
        answer[0] = null;
        assertNull(proxy.createWithExtra(() -> ctx, "d", 3, () -> extra));
        assertEquals(List.of(2, ctx, "a", 1, 4, ctx, "b", 2, 7, ctx, "c", 1, 9L, 8, ctx, "d", 3, extra), read);
    }
}
