/*
 * Client-side proxy for a remote certificate-data binder interface. Each call writes the interface
 * descriptor into a fresh parcel, sends it through the base proxy's transact under a transaction
 * code, reads the reply and recycles it. Code 2 returns an int version, and code 1 returns a
 * binder that is turned into a CertificateParcel.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends BaseBinderProxy implements CertificateProvider {
    public CertDataProxy(IBinder iBinder) {
        super("com.google.android.gms.common.internal.ICertData", iBinder);
    }

    public final int getCertificateVersion() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        Parcel transact = transact(obtain, 2);
        // The int is read before recycling, because the reply parcel goes back to the pool and
        // must not be read afterwards.
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }

    public final CertificateParcel getCertificateParcel() throws RemoteException {
        CertificateParcel certificateParcel;
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        Parcel transact = transact(obtain, 1);
        // A null binder in the reply gives null. Otherwise an object in the same process that
        // already implements CertificateParcel is used directly, and any other binder is wrapped
        // in a CertificateParcelProxy.
        IBinder readStrongBinder = transact.readStrongBinder();
        int i = CertificateParcel.Stub.marker;
        if (readStrongBinder == null) {
            certificateParcel = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof CertificateParcel) {
                certificateParcel = (CertificateParcel) queryLocalInterface;
            } else {
                certificateParcel = new CertificateParcelProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        transact.recycle();
        return certificateParcel;
    }
}
