/*
 * Client side of a binder call: obtainRequestParcel starts a request headed by the interface
 * descriptor, and transactAndReadException sends it as a two-way call and returns the reply.
 */
package ipc.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AidlProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    /**
     * The request is recycled in every case. On a runtime exception, including one that
     * readException rethrows from the remote side, the reply is recycled too; otherwise the caller
     * must recycle the returned reply.
     */
    public final Parcel transactAndReadException(Parcel parcel, int code) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public AidlProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(this.descriptor);
        return parcelObtain;
    }
}
