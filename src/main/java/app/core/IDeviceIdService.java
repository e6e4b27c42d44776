/*
 * Binder interface for querying a device id from a remote service. Callers wrap the remote IBinder
 * in DeviceIdServiceProxy, whose getDeviceId marshals the request into a Parcel, sends it and
 * reads back a single string.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {

    abstract class DeviceIdServiceStub extends Binder implements IDeviceIdService {

         public static final int TRANSACTION_getId = 0;


        /**
         * Client-side proxy that forwards each call to the wrapped IBinder.
         */
        public static final class DeviceIdServiceProxy implements IDeviceIdService {

             public final IBinder remote;


            public DeviceIdServiceProxy(IBinder binder) {
                this.remote = binder;
            }


            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final String getDeviceId() throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The remote side can reject the call unless this descriptor token matches its
                    // interface.
                    _data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Transaction code 1 with flags 0 makes a synchronous call that blocks until
                    // the reply arrives.
                    remote.transact(1, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // result string is read.
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {

                    // Both parcels are returned to the pool even when transact or readException
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }

    }

    String getDeviceId() throws RemoteException;

}
