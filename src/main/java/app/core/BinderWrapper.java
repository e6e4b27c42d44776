/*
 * Wraps a raw IBinder so it can be passed where an IInterface is expected; asBinder returns the
 * same binder it was built with.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import com.meituan.robust.ChangeQuickRedirect;

public final class BinderWrapper implements IInterface {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final IBinder binder;

    public BinderWrapper(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
