/*
 * Wraps a remote marker and sends each getter, setter, equality and hash request as a Parcel
 * transaction. Every method casts the stored marker to RemoteMarkerProxy and takes a request
 * Parcel from newRequest. It writes any argument and sends the request with a fixed code; getters
 * read the reply and recycle it. A RemoteException goes to RemoteErrors.rethrow, and the null,
 * false or 0 after that call is returned only if it returns normally.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

// Each call sends a numbered transaction to the remote marker.
public class MarkerHandle {
    /**
     * Proxy that every call goes through; a handle wrapping anything other than a
     * RemoteMarkerProxy throws ClassCastException on first use.
     */
    public final RemoteMarker remoteMarker;

    public MarkerHandle(RemoteMarker remoteMarker) {
        // Validated before it is stored; the field is final and never reassigned.
        Checks.notNull(remoteMarker);
        this.remoteMarker = remoteMarker;
    }

    public final String getTitle() {
        try {
            RemoteProxyBase remoteMarker = (RemoteMarkerProxy) this.remoteMarker;
            // Code 2 takes an empty request, and the first value in the reply is the title string.
            Parcel parcel = remoteMarker.transact(remoteMarker.newRequest(), 2);
            String title = parcel.readString();
            parcel.recycle();
            return title;
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return null;
        }
    }

    public final LatLng getPosition() {
        try {
            RemoteProxyBase remoteMarker = (RemoteMarkerProxy) this.remoteMarker;
            Parcel parcel = remoteMarker.transact(remoteMarker.newRequest(), 4);
            // Code 4; the reply is decoded through LatLng.CREATOR rather than read as a primitive.
            LatLng latLng = (LatLng) ParcelHelper.readTyped(parcel, LatLng.CREATOR);
            parcel.recycle();
            return latLng;
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return null;
        }
    }

    public final String getSnippet() {
        try {
            RemoteProxyBase remoteMarker = (RemoteMarkerProxy) this.remoteMarker;
            // Code 8 returns the snippet; the setter uses code 7.
            Parcel parcel = remoteMarker.transact(remoteMarker.newRequest(), 8);
            String snippet = parcel.readString();
            parcel.recycle();
            return snippet;
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return null;
        }
    }

    public final String getId() {
        try {
            RemoteProxyBase remoteMarker = (RemoteMarkerProxy) this.remoteMarker;
            // Code 6 returns the identifier string; this class has no setter for it.
            Parcel parcel = remoteMarker.transact(remoteMarker.newRequest(), 6);
            String id = parcel.readString();
            parcel.recycle();
            return id;
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return null;
        }
    }

    public final boolean isVisible() {
        try {
            RemoteProxyBase remoteMarker = (RemoteMarkerProxy) this.remoteMarker;
            Parcel parcel = remoteMarker.transact(remoteMarker.newRequest(), 13);
            int token = ParcelHelper.token;
            // Code 13 answers with an int, and any nonzero value means visible.
            boolean visible = parcel.readInt() != 0;
            parcel.recycle();
            return visible;
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return false;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // A non-MarkerHandle argument, null included, is unequal without any transaction.
        if (!(o instanceof MarkerHandle)) {
            return false;
        }
        try {
            RemoteMarker self = this.remoteMarker;
            RemoteMarker other = ((MarkerHandle) o).remoteMarker;
            RemoteProxyBase remoteMarker = (RemoteMarkerProxy) self;
            Parcel request = remoteMarker.newRequest();
            // Equality is decided remotely: the other handle's marker is written as a binder, and
            // code 16 replies nonzero when the two match.
            ParcelHelper.writeBinder(request, other);
            Parcel reply = remoteMarker.transact(request, 16);
            boolean equal = reply.readInt() != 0;
            reply.recycle();
            return equal;
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return false;
        }
    }

    public final void setIcon(MarkerIcon icon) {
        RemoteMarker marker = this.remoteMarker;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Code 18 carries the icon's wrapper as a binder; a null icon throws
            // NullPointerException here, before any transaction is sent.
            WrappedObject wrapper = icon.wrapper;
            RemoteProxyBase remoteMarker = (RemoteMarkerProxy) marker;
            Parcel parcel = remoteMarker.newRequest();
            ParcelHelper.writeBinder(parcel, wrapper);
            remoteMarker.transactVoid(parcel, 18);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
        }
    }

    public final void setPosition(LatLng latLng) {
        // A null position never reaches the remote side; it goes to ArgumentChecks.fail instead.
        if (latLng != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                RemoteProxyBase remoteMarker = (RemoteMarkerProxy) this.remoteMarker;
                Parcel parcel = remoteMarker.newRequest();
                // The position is written as a typed parcelable and sent under code 3, the write
                // counterpart of the code 4 read.
                ParcelHelper.writeTyped(parcel, latLng);
                remoteMarker.transactVoid(parcel, 3);
            } catch (RemoteException e) {
                RemoteErrors.rethrow(e);
            }
        } else {
            ArgumentChecks.fail("latlng cannot be null - a position is required.");
        }
    }

    public final void setSnippet(String str) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteProxyBase remoteMarker = (RemoteMarkerProxy) this.remoteMarker;
            Parcel parcel = remoteMarker.newRequest();
            // Parcel.writeString accepts null, so a null snippet is sent as is.
            parcel.writeString(str);
            remoteMarker.transactVoid(parcel, 7);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            RemoteProxyBase remoteMarker = (RemoteMarkerProxy) this.remoteMarker;
            // The hash comes from remote code 17, so hashing, like equality, is decided by the
            // remote side.
            Parcel parcel = remoteMarker.transact(remoteMarker.newRequest(), 17);
            int hash = parcel.readInt();
            parcel.recycle();
            return hash;
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return 0;
        }
    }

    public final void setTitle(String str) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteProxyBase remoteMarker = (RemoteMarkerProxy) this.remoteMarker;
            Parcel parcel = remoteMarker.newRequest();
            // Code 5 is the setter for the title read with code 2.
            parcel.writeString(str);
            remoteMarker.transactVoid(parcel, 5);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
        }
    }

    public final void setZIndex(float zIndex) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteProxyBase remoteMarker = (RemoteMarkerProxy) this.remoteMarker;
            Parcel parcel = remoteMarker.newRequest();
            // Code 27 carries the z-index as a single float.
            parcel.writeFloat(zIndex);
            remoteMarker.transactVoid(parcel, 27);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
        }
    }

    public final void showInfoWindow() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteProxyBase remoteMarker = (RemoteMarkerProxy) this.remoteMarker;
            // Code 11 sends an empty request, and no reply is read.
            remoteMarker.transactVoid(remoteMarker.newRequest(), 11);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
        }
    }
}
