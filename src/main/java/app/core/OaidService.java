/*
 * Describes a Binder interface for registering and unregistering callbacks with a remote service.
 * Stub.Proxy implements it on top of a remote IBinder. Each call writes the interface token and
 * the callback binder into a parcel, transacts with its own code, then reads any exception from
 * the reply.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OaidService extends IInterface {

    abstract class Stub extends Binder implements OaidService {
        /**
         * Set to 0 in the static block.
         */
        public static final int defaultResult;

        static {
            defaultResult = 0;
        }

        public static final class Proxy implements OaidService {
            public final IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void registerCallback(OaidCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token lets the receiving side check that the parcel was written for the
                    // interface it implements.
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    data.writeStrongBinder(callback == null ? null : callback);
                    // Flag 0 makes this a two-way call, so the reply parcel is filled before
                    // transact returns.
                    if (!this.remote.transact(2, data, reply, 0)) {
                        int ignored = Stub.defaultResult;
                    }
                    // Rethrows an exception that the remote side wrote into the reply, so remote
                    // failures reach the caller.
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(OaidStatusCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    data.writeStrongBinder(callback == null ? null : callback);
                    if (!this.remote.transact(3, data, reply, 0)) {
                        int ignored = Stub.defaultResult;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void registerCallback(OaidCallback callback) throws RemoteException;

    void unregisterCallback(OaidStatusCallback callback) throws RemoteException;
}
