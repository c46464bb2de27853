package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCreatorProxy extends RemoteProxyBase {

    public final oy0 newInstance(aq1 context, String name, int port) throws RemoteException {
        Parcel _data = newRequest();
        ParcelHelper.writeBinder(_data, context);
        _data.writeString(name);
        _data.writeInt(port);
        Parcel _reply = transact(_data, 2);
        oy0 callback = aq1.i(_reply.readStrongBinder());
        _reply.recycle();
        return callback;
    }

    public final oy0 getServiceByName(aq1 context, String name, int port) throws RemoteException {
        Parcel _data = newRequest();
        ParcelHelper.writeBinder(_data, context);
        _data.writeString(name);
        _data.writeInt(port);
        Parcel _reply = transact(_data, 4);
        oy0 callback = aq1.i(_reply.readStrongBinder());
        _reply.recycle();
        return callback;
    }

    public final oy0 createWithLong(aq1 context, String name, boolean flag, long value) throws RemoteException {
        Parcel _data = newRequest();
        ParcelHelper.writeBinder(_data, context);
        _data.writeString(name);
        _data.writeInt(flag ? 1 : 0);
        _data.writeLong(value);
        Parcel _reply = transact(_data, 7);
        oy0 callback = aq1.i(_reply.readStrongBinder());
        _reply.recycle();
        return callback;
    }

    public final oy0 createWithExtra(aq1 context, String name, int port, aq1 extra) throws RemoteException {
        Parcel _data = newRequest();
        ParcelHelper.writeBinder(_data, context);
        _data.writeString(name);
        _data.writeInt(port);
        ParcelHelper.writeBinder(_data, extra);
        Parcel _reply = transact(_data, 8);
        oy0 callback = aq1.i(_reply.readStrongBinder());
        _reply.recycle();
        return callback;
    }

    public RemoteCreatorProxy(IBinder remote, String descriptor, byte e) {
        super(remote, descriptor, e);
    }
}
