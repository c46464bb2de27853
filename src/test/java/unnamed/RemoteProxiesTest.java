package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.*;
import com.google.android.gms.maps.model.LatLng;
import java.nio.ByteBuffer;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteProxiesTest {
    final List<Object> got = new ArrayList<>();
    final EngineMessenger messenger = new EngineMessenger();
    final ComponentName cn = new ComponentName("b", "S");
    boolean fail;

    final MarkerHandle marker = new MarkerHandle(new RemoteMarkerProxy(new Binder() {
        protected boolean onTransact(int code, Parcel d, Parcel r, int flags) throws RemoteException {
            d.enforceInterface(RemoteMarkerProxy.DESCRIPTOR);
            got.add(code);
            if (fail) throw new RemoteException();
            r.writeNoException();
            switch (code) {
                case 2: case 6: case 8: r.writeString("m" + code); break;
                case 3: d.readInt(); got.add(LatLng.CREATOR.createFromParcel(d)); break;
                case 4: r.writeInt(1); new LatLng(1.5, -2.25).writeToParcel(r, 0); break;
                case 5: case 7: got.add(d.readString()); break;
                case 13: case 17: r.writeInt(77); break;
                case 16: got.add(d.readStrongBinder()); r.writeInt(1); break;
                case 18: got.add(d.readStrongBinder()); break;
                case 27: got.add(d.readFloat()); break;
            }
            return true;
        }
    }));

    TileFetch fetch(String suffix) {
        TileFetch f = new TileFetch(new TileOverlayRef(new MapsCallbacks(messenger, suffix), "ov1"), 7L);
        new DispatchRunnable(f, new TilePoint(3, 4), (byte) 2).run();
        return f;
    }

    void dart(String suffix, boolean posted, Object answer) {
        messenger.setMessageHandler("dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile" + suffix, (msg, reply) -> {
            got.addAll((List<?>) MapsCodec.instance().readValue(msg));
            Runnable r = () -> reply.reply(ByteBuffer.wrap(MapsCodec.instance().writeValue(answer)));
            if (posted) new Handler(Looper.getMainLooper()).post(r); else r.run();
        });
    }

    @Test
    public void tileOrErrorComesBackFromDart() {
        byte[] png = {1, 2, 3};
        dart(".s", false, Lists.of(new ReplyValue(png)));
        TileFetch f = fetch("s");
        assertEquals(List.of("ov1", 4L, 7L), List.of(got.get(0), ((TilePoint) got.get(1)).y, got.get(2)));
        assertArrayEquals(png, ((ReplyValue) f.tile).data);
        assertNull(f.error);
        dart("", true, Lists.of("bad-tile", "no tile", null));
        f = fetch("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bad-tile", ((ApiError) f.error).getCode());
        assertEquals("channel-error", ((ApiError) fetch("other").error).getCode());
    }

    @Test
    public void markerCallsTravelAsTransactions() {
        assertThrows(NullPointerException.class, () -> new MarkerHandle(null));
        assertEquals("latlng cannot be null - a position is required.",
                assertThrows(IllegalArgumentException.class, () -> marker.setPosition(null)).getMessage());
        assertFalse(marker.equals("m9"));
        assertTrue(got.isEmpty());
        assertEquals(List.of("m2", "m6", "m8", -2.25, true, 77), List.of(marker.getTitle(), marker.getId(),
                marker.getSnippet(), marker.getPosition().longitude, marker.isVisible(), marker.hashCode()));
        got.clear();
        LatLng at = new LatLng(3, 4);
        Binder icon = new Binder(), other = new Binder();
        marker.setTitle("T");
        marker.setSnippet(null);
        marker.setPosition(at);
        marker.setZIndex(4.5f);
        marker.setIcon(new MarkerIcon(() -> icon));
        assertTrue(marker.equals(new MarkerHandle(new RemoteMarkerProxy(other))));
        marker.showInfoWindow();
        assertEquals(Arrays.asList(5, "T", 7, null, 3, at, 27, 4.5f, 18, icon, 16, other, 11), got);
        fail = true;
        assertThrows(RuntimeException.class, marker::hashCode);
    }

    @Test
    public void creatorCallsSendArgumentsAndWrapAnswer() throws RemoteException {
        Binder ctx = new Binder(), extra = new Binder(), made = new Binder();
        DynamicObject c = () -> ctx;
        RemoteCreatorProxy proxy = new RemoteCreatorProxy(new Binder() {
            protected boolean onTransact(int code, Parcel d, Parcel r, int flags) {
                d.enforceInterface("creator");
                got.addAll(List.of(code, d.readStrongBinder(), d.readString(), d.readInt()));
                if (code == 7) got.add(d.readLong());
                if (code == 8) got.add(d.readStrongBinder());
                r.writeNoException();
                r.writeStrongBinder(code == 8 ? null : made);
                return true;
            }
        }, "creator", (byte) 0);
        assertEquals(Arrays.asList(made, made, null), Arrays.asList(proxy.newInstance(c, "a", 1).asBinder(),
                proxy.createWithLong(c, "c", true, 9L).asBinder(), proxy.createWithExtra(c, "d", 3, () -> extra)));
        assertEquals(List.of(2, ctx, "a", 1, 7, ctx, "c", 1, 9L, 8, ctx, "d", 3, extra), got);
    }

    @Test
    public void brokerConnectionPublishesProxy() {
        GmsClientState owner = new GmsClientState(new Handler(Looper.getMainLooper()) {
            public boolean sendMessageAtTime(Message m, long t) {
                return got.addAll(List.of(m.what, m.arg1, m.arg2));
            }
        });
        Binder broker = new Binder();
        GmsServiceConnection conn = new GmsServiceConnection(owner, 42);
        conn.onServiceConnected(cn, broker);
        assertSame(broker, owner.serviceBroker.asBinder());
        conn.onServiceDisconnected(cn);
        assertNull(owner.serviceBroker);
        owner.w.set(5);
        conn.onServiceConnected(cn, null);
        owner.connectionState = 3;
        conn.onServiceConnected(cn, null);
        assertTrue(owner.u);
        assertEquals(List.of(7, 42, -1, 6, 42, 1, 4, 5, 16, 5, 5, 16), got);
        GmsServiceBrokerProxy local = new GmsServiceBrokerProxy(broker);
        broker.attachInterface(local, "com.google.android.gms.common.internal.IGmsServiceBroker");
        conn.onServiceConnected(cn, broker);
        assertSame(local, owner.serviceBroker);
    }

    @Test
    public void browserConnectionPublishesClientDespiteFailure() {
        Binder browser = new Binder() {
            protected boolean onTransact(int code, Parcel d, Parcel r, int flags) throws RemoteException {
                got.add(code);
                throw new RemoteException();
            }
        };
        CustomTabsServiceConnection tabs = new CustomTabsServiceConnection() {
            public void onServiceDisconnected(ComponentName name) {}
        };
        tabs.onServiceConnected(cn, browser);
        assertNull(TabsClientHolder.client);
        tabs.context = org.robolectric.RuntimeEnvironment.getApplication();
        tabs.onServiceConnected(cn, browser);
        assertEquals(1, got.size());
        assertSame(browser, ((TabsServiceProxy) TabsClientHolder.client.service).remote);
        assertTrue(CustomTabsState.connected);
        TabsService local = new TabsService() {
            public IBinder asBinder() {
                return browser;
            }
            public void prepare() {
                got.add(-2);
            }
        };
        browser.attachInterface(local, TabsService.DESCRIPTOR);
        tabs.onServiceConnected(cn, browser);
        assertSame(local, TabsClientHolder.client.service);
        tabs.onServiceConnected(cn, null);
        assertNull(TabsClientHolder.client.service);
        assertEquals(List.of(2, -2), got);
    }

    @Test
    public void credentialTasksReportTheirVariantsError() {
        OutcomeReceiver<Object, Throwable> receiver = new OutcomeReceiver<>() {
            public void onResult(Object r) {}
            public void onError(Throwable e) {
                got.add(e.getMessage());
            }
        };
        for (int v = -1; v < 9; v++) new ProviderCallbackTask(new TaskCallback(receiver, (byte) 1), (byte) v).run();
        assertEquals(9, new HashSet<>(got).size());
        assertEquals("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", got.get(8));
        assertEquals("No provider data returned.", got.get(0));
        assertEquals(got.get(0), got.get(9));
    }
}
