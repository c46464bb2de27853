package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.*;
import java.util.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionsTest {
    final List<Message> sent = new ArrayList<>();
    final di owner = new di(new Handler(Looper.getMainLooper()) {
        @Override
        public boolean sendMessageAtTime(Message m, long t) {
            return sent.add(m);
        }
    });
    final ComponentName cn = new ComponentName("com.browser", "Svc");
    final List<Integer> codes = new ArrayList<>();
    boolean fail;
    final Binder browser = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel d, Parcel r, int flags) throws RemoteException {
            d.enforceInterface(TabsService.DESCRIPTOR);
            codes.add(code);
            if (fail) throw new RemoteException();
            r.writeNoException();
            return true;
        }
    };
    final CustomTabsServiceConnection tabs = new CustomTabsServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {}
    };

    @Before
    public void reset() {
        TabsClientHolder.client = null;
        CustomTabsState.connected = false;
    }

    void assertMessage(int what, int arg1, int arg2) {
        Message m = sent.remove(0);
        assertEquals(List.of(what, arg1, arg2), List.of(m.what, m.arg1, m.arg2));
    }

    @Test
    public void brokerBindingConnectsAndDisconnects() {
        Application app = RuntimeEnvironment.getApplication();
        Binder broker = new Binder();
        shadowOf(app).setComponentNameAndServiceForBindService(cn, broker);
        GmsServiceConnection conn = new GmsServiceConnection(owner, 42);
        app.bindService(new Intent().setComponent(cn), conn, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(broker, owner.h.asBinder());
        assertSame(owner, ((p73) sent.get(0).obj).owner);
        assertMessage(7, 42, -1);
        conn.onServiceDisconnected(cn);
        assertNull(owner.h);
        assertMessage(6, 42, 1);
    }

    @Test
    public void brokerNullBinderAndLocalBroker() {
        GmsServiceConnection conn = new GmsServiceConnection(owner, 1);
        owner.w.set(5);
        conn.onServiceConnected(cn, null);
        assertMessage(4, 5, 16);
        owner.m = 3;
        conn.onServiceConnected(cn, null);
        assertTrue(owner.u);
        assertMessage(5, 5, 16);
        Binder broker = new Binder();
        m43 local = new m43(broker);
        broker.attachInterface(local, "com.google.android.gms.common.internal.IGmsServiceBroker");
        conn.onServiceConnected(cn, broker);
        assertSame(local, owner.h);
    }

    @Test
    public void browserConnectionPublishesClient() {
        tabs.context = RuntimeEnvironment.getApplication();
        tabs.onServiceConnected(cn, browser);
        assertEquals(List.of(TabsServiceProxy.TRANSACTION_PREPARE), codes);
        assertSame(browser, ((TabsServiceProxy) TabsClientHolder.client.service).remote);
        assertSame(cn, TabsClientHolder.client.componentName);
        assertTrue(CustomTabsState.connected);
    }

    @Test
    public void browserFailureStillPublishesAndNoContextOnlyReports() {
        tabs.onServiceConnected(cn, browser);
        assertNull(TabsClientHolder.client);
        assertFalse(CustomTabsState.connected);
        assertTrue(codes.isEmpty());
        fail = true;
        tabs.context = RuntimeEnvironment.getApplication();
        tabs.onServiceConnected(cn, browser);
        assertEquals(1, codes.size());
        assertNotNull(TabsClientHolder.client);
        assertTrue(CustomTabsState.connected);
    }

    @Test
    public void credentialTasksReportTheirVariantsError() {
        List<String> errors = new ArrayList<>();
        OutcomeReceiver<Object, Throwable> receiver = new OutcomeReceiver<Object, Throwable>() {
            public void onResult(Object r) {}
            public void onError(Throwable e) {
                errors.add(((CredentialException) e).getMessage());
            }
        };
        for (int v : new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, -1}) {
            new ProviderCallbackTask(new TaskCallback(receiver, (byte) 1), (byte) v).run();
        }
        assertEquals(7, new LinkedHashSet<>(errors.subList(0, 7)).size());
        assertEquals("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", errors.get(7));
        assertEquals(List.of("No provider data returned.", "No provider data returned."), errors.subList(8, 10));
    }
}
