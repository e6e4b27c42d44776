/*
 * A Binder interface with an abstract Stub and a Proxy2 that wraps a remote IBinder.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {

    public static abstract class Stub extends Binder implements RemoteServiceInterface {

        public static final int TRANSACTION_FIRST = 0;

        public static final class Proxy2 implements RemoteServiceInterface {
            public final IBinder remote;
            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }


            /**
             * Returns the wrapped binder rather than the proxy itself, so callers reach the remote
             * object.
             */
            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }

    }

}
