/*
 * Receives the binding to a Custom Tabs service, turns the IBinder into a TabsService, wraps it in
 * a TabsClient and publishes that client. onServiceConnected needs context to be set beforehand;
 * otherwise it only reports a diagnostic and binds nothing. bindSession prepares the service, then
 * stores the client in the shared TabsClientHolder.client before notifying CustomTabsState, so
 * anything reacting to that call can already read the new client.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public Context context;

    public void bindSession(ComponentName componentName, TabsClient client) {
        try {
            // The service is null when the binder was null, so prepare is skipped. A
            // RemoteException from prepare does not stop the client from being registered.
            if (client.service != null) {
                client.service.prepare();
            }
        } catch (RemoteException e) {
        }
        TabsClientHolder.client = client;
        CustomTabsState.onClientConnected();
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (this.context != null) {
            TabsService service;
            // A null binder still produces a client, with a null service.
            if (iBinder == null) {
                service = null;
            } else {
                // Use the in-process implementation if there is one, otherwise talk through a proxy.
                IInterface local = iBinder.queryLocalInterface(TabsService.DESCRIPTOR);
                if (local != null && local instanceof TabsService) {
                    service = (TabsService) local;
                } else {
                    // The proxy forwards calls across processes through the stored binder.
                    TabsServiceProxy proxy = new TabsServiceProxy();
                    proxy.remote = iBinder;
                    service = proxy;
                }
            }
            bindSession(componentName, new TabsClient(service, componentName, (byte) 17, false));
            return;
        }
        // Without a context no client is built or stored.
        Diagnostics.report("Custom Tabs Service connected before an applicationcontext has been provided.");
    }
}
