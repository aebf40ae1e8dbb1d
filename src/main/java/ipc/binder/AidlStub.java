/*
 * Server side of a binder interface: it registers itself under the given descriptor and, for
 * user-range codes, checks the descriptor before calling onCustomTransact.
 */
package ipc.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AidlStub extends Binder implements IInterface {
    public AidlStub(String str) {
        attachInterface(this, str);
    }

    /**
     * The default reports every code as unhandled by returning false; subclasses override it.
     */
    public boolean onCustomTransact(int code, Parcel parcel, Parcel reply) throws RemoteException {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range go to the system handler first
        if (code > 16777215) {
            if (super.onTransact(code, parcel, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException on a token mismatch, so such calls never
            // reach onCustomTransact.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return onCustomTransact(code, parcel, reply);
    }
}
