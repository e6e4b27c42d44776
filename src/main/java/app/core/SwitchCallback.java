/*
 * Serves several callback interfaces from one class: kind picks the branch, and owner and arg are
 * cast to whatever each method expects. attachCompleter hands the completer to a
 * FocusMeteringControl helper for kind 0 and to a ZoomControl helper for any other kind. invoke
 * and dispatch treat their argument as a SurfaceHolderOwner. unbindDeviceService reports a
 * device-ID service result to a load callback, then unbinds. Mismatched kind, owner and arg types
 * make the casts throw ClassCastException.
 */
package app.core;

import android.util.SparseArray;

import androidx.camera.camera2.internal.FocusMeteringControl;
import androidx.camera.camera2.internal.ZoomControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SwitchCallback implements CallbackToFutureAdapter.Resolver, EventDispatcher.EventInvoker, EventDispatcher.Event {
    public final int kind;
    public final Object owner;
    public final Object arg;

    @Override
    public final void invoke(Object obj) {
        // Both branches behave alike: the argument must be a non-null SurfaceHolderOwner, or the
        // cast or getClass throws.
        switch (this.kind) {
            case 3:
                ((SurfaceHolderOwner) obj).getClass();
                return;
            default:
                ((SurfaceHolderOwner) obj).getClass();
                return;
        }
    }

    public final void unbindDeviceService(DeviceIdConnection deviceIdConnection) {
        Object obj = this.owner;
        DeviceIdService deviceIdService = (DeviceIdService) obj;
        NativeLoader.LoadCallback loadCallback = (NativeLoader.LoadCallback) this.arg;
        deviceIdService.getClass();
        // If either patch proxy supports the call, nothing is reported or unbound.
        if (PatchProxy.proxy(new Object[]{loadCallback, "Deviceid Service Connected", deviceIdConnection}, deviceIdService, DeviceIdService.changeQuickRedirect, false, 2341, new Class[]{NativeLoader.LoadCallback.class, String.class, DeviceIdConnection.class}, Void.TYPE).isSupported || PatchProxy.proxy(new Object[]{loadCallback, "Deviceid Service Connected", deviceIdConnection}, deviceIdService, DeviceIdService.changeQuickRedirect, false, 2340, new Class[]{NativeLoader.LoadCallback.class, String.class, DeviceIdConnection.class}, Void.TYPE).isSupported) {
            return;
        }
        ServiceInterface serviceInterface = deviceIdConnection.service;
        // With a connected service, the callback gets the token and true when the service is
        // available, or null and false when it is not. A missing context throws before anything is
        // unbound.
        if (serviceInterface != null) {
            if (serviceInterface.isAvailable()) {
                if (deviceIdConnection.context == null) {
                    throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
                }
                ServiceInterface serviceInterface2 = deviceIdConnection.service;
                if (serviceInterface2 != null) {
                    loadCallback.onComplete(serviceInterface2.getToken(), true);
                } else {
                    loadCallback.onComplete(null, true);
                }
            } else {
                ChangeQuickRedirect changeQuickRedirect = OaidProvider.changeQuickRedirect;
                loadCallback.onComplete(null, false);
            }
            deviceIdConnection.context.unbindService(deviceIdConnection.serviceConnection);
            deviceIdConnection.service = null;
            deviceIdService.bound = false;
            return;
        }
        // Without a service no callback is made, but the connection is still unbound, cleared and
        // marked unbound.
        deviceIdConnection.context.unbindService(deviceIdConnection.serviceConnection);
        deviceIdConnection.service = null;
        deviceIdService.bound = false;
    }

    @Override
    public final void dispatch(Object obj, IntSet intSet) {
        MediaSourceFactory mediaSourceFactory = (MediaSourceFactory) this.owner;
        SurfaceHolderOwner surfaceHolderOwner = (SurfaceHolderOwner) obj;
        SparseArray<SurfaceHolderOwner.Callback> sparseArray = mediaSourceFactory.callbacks;
        SparseArray sparseArray2 = new SparseArray<>(intSet.size());
        // Each key in the set must have a registered callback; a missing one makes getClass throw
        // NullPointerException.
        for (int i = 0; i < intSet.size(); i++) {
            int keyAt = intSet.keyAt(i);
            SurfaceHolderOwner.Callback callback = sparseArray.get(keyAt);
            callback.getClass();
            sparseArray2.append(keyAt, callback);
        }
        surfaceHolderOwner.getClass();
    }

    public SwitchCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.arg = obj2;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int kind = this.kind;
        Object arg = this.arg;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                return FocusMeteringControl.祴嚚橺谋肬鬧舘((FocusMeteringControl) owner, (FocusMeteringAction) arg,
                        completer);
            default:
                return ZoomControl.葋申湋骶映鍮秄憁鎓羭((ZoomControl) owner, (ZoomState) arg, completer);
        }
    }

}
