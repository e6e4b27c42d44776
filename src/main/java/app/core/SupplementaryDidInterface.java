package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SupplementaryDidInterface extends IInterface {
    String getSupplementaryId() throws RemoteException;

    abstract class Stub extends Binder implements SupplementaryDidInterface {
        public static final int DESCRIPTOR_CODE = 0;

        public static final class Proxy2 implements SupplementaryDidInterface {
            public final IBinder remote;

            public Proxy2(IBinder binder) {
                this.remote = binder;
            }

            @Override // app.core.SupplementaryDidInterface
            public final String getSupplementaryId() throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    // A standard AIDL service checks this token before it handles the call.
                    parcelObtain.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    // Flags 0 make this a blocking two-way call; code 3 picks the method on the
                    // service side.
                    this.remote.transact(3, parcelObtain, parcelObtain2, 0);
                    // Rethrows any exception the service wrote into the reply, before the result
                    // is read.
                    parcelObtain2.readException();
                    return parcelObtain2.readString();
                } finally {
                    // Both parcels go back to the pool in finally, even when transact throws.
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

        }
    }
}
