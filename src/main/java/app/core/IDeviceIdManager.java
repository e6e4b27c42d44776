/*
 * Defines a Binder interface that asks a remote service for a device ID by key, with a client
 * proxy that marshals the call. Proxy2 wraps an IBinder, writes the interface token and key, sends
 * transaction code 2 and reads back a string.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdManager extends IInterface {
   String getDeviceId(String key) throws RemoteException;

   public abstract static class Stub extends Binder implements IDeviceIdManager {
      public static final int TRANSACT_FAILED;

      static {
         TRANSACT_FAILED = 0;
      }

      public static final class Proxy2 implements IDeviceIdManager {
         public final IBinder remote;

         public Proxy2(IBinder binder) {
            this.remote = binder;
         }

         @Override
         public final IBinder asBinder() {
            return this.remote;
         }

         @Override
         public final String getDeviceId(String key) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String deviceId;
            try {
               // The token must match the descriptor the service checks, or the remote side
               // rejects the call.
               data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
               data.writeString(key);
               if (!this.remote.transact(2, data, reply, 0)) {
                  int fallback = Stub.TRANSACT_FAILED;
               }

               // readException rethrows any exception the service wrote, so it must run before
               // readString; the finally block still recycles both parcels when it throws.
               reply.readException();
               deviceId = reply.readString();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return deviceId;
         }
      }
   }
}
