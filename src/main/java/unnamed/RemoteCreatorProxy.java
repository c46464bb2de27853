/*
 * Client-side Binder proxy. Each method writes a context binder, a name and further arguments into
 * a request parcel, runs one transaction (codes 2, 4, 7 or 8), reads a strong binder from the
 * reply and wraps it as an IObjectWrapper. Parcel fields are positional, so the write order is
 * part of each call's contract.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCreatorProxy extends RemoteProxyBase {

    public final IObjectWrapper newInstance(DynamicObject context, String name, int port) throws RemoteException {
        Parcel _data = newRequest();
        ParcelHelper.writeBinder(_data, context);
        _data.writeString(name);
        _data.writeInt(port);
        Parcel _reply = transact(_data, 2);
        // The binder is read before the reply is recycled, because a recycled Parcel must not be
        // read again.
        IObjectWrapper callback = DynamicObject.asInterface(_reply.readStrongBinder());
        _reply.recycle();
        return callback;
    }

    public final IObjectWrapper getServiceByName(DynamicObject context, String name, int port) throws RemoteException {
        Parcel _data = newRequest();
        ParcelHelper.writeBinder(_data, context);
        _data.writeString(name);
        _data.writeInt(port);
        Parcel _reply = transact(_data, 4);
        IObjectWrapper callback = DynamicObject.asInterface(_reply.readStrongBinder());
        _reply.recycle();
        return callback;
    }

    public final IObjectWrapper createWithLong(DynamicObject context, String name, boolean flag, long value) throws RemoteException {
        Parcel _data = newRequest();
        ParcelHelper.writeBinder(_data, context);
        _data.writeString(name);
        // The boolean travels as an int, 1 or 0, placed between the name and the long.
        _data.writeInt(flag ? 1 : 0);
        _data.writeLong(value);
        Parcel _reply = transact(_data, 7);
        IObjectWrapper callback = DynamicObject.asInterface(_reply.readStrongBinder());
        _reply.recycle();
        return callback;
    }

    public final IObjectWrapper createWithExtra(DynamicObject context, String name, int port, DynamicObject extra) throws RemoteException {
        Parcel _data = newRequest();
        ParcelHelper.writeBinder(_data, context);
        _data.writeString(name);
        _data.writeInt(port);
        // The second binder goes after the port, so transaction 8 carries four fields in this
        // order.
        ParcelHelper.writeBinder(_data, extra);
        Parcel _reply = transact(_data, 8);
        IObjectWrapper callback = DynamicObject.asInterface(_reply.readStrongBinder());
        _reply.recycle();
        return callback;
    }

    public RemoteCreatorProxy(IBinder remote, String descriptor, byte e) {
        super(remote, descriptor, e);
    }
}
