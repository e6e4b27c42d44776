/*
 * Receives the binding callbacks for a device-id service and publishes the resulting interface in
 * the owner's service field. On connect it turns the binder into a ServiceInterface, stores it,
 * and then notifies the owner's switch callback. On disconnect it clears the field again.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DeviceIdServiceConnection implements ServiceConnection {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final DeviceIdService owner;

    public DeviceIdServiceConnection(DeviceIdService owner) {
        this.owner = owner;
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder service) {
        if (PatchProxy.proxy(new Object[]{name, service}, this, changeQuickRedirect, false, 2358,
                new Class[]{ComponentName.class, IBinder.class}, void.class).isSupported) {
            return;
        }

        ServiceInterface finalService;
        if (service == null) {
            finalService = (ServiceInterface) null;
        } else {
            // A binder from the same process yields its local object, which is used directly. A
            // remote binder is wrapped in BinderServiceProxy instead.
            IInterface iInterface = service.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (iInterface != null && iInterface instanceof ServiceInterface) {
                finalService = (ServiceInterface) iInterface;
            } else {
                finalService = new BinderServiceProxy(service);
            }
        }

        // Stored before the switch callback runs, so the owner already holds the new interface
        // when that callback is made.
        this.owner.service = finalService;

        DeviceIdService deviceIdService = this.owner;
        SwitchCallback switchCallback = deviceIdService.switchCallback;
        if (switchCallback != null) {
            switchCallback.unbindDeviceService(deviceIdService);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.owner.service = (ServiceInterface) null;
    }

}
