/*
 * Reports whether the Samsung device-ID service package is installed and holds a place where a
 * bound service's Binder can be handed over. fetchOaid looks the package up through
 * PackageManager. When the package is found, it calls the callback with a null value and false.
 * When the lookup throws NameNotFoundException, it returns without calling the callback.
 * ServiceConnector is the ServiceConnection side and puts each connected Binder into binderQueue,
 * which a consumer can take from.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Samsung 设备标识服务的探测。
 *
 * 服务连接回调会把收到的 Binder 放入容量为 1 的阻塞队列。
 */
public final class DeviceIdProvider implements NativeLoader {
    /**
     * Its capacity is 1, so a second Binder waits in put until the first one has been taken.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    public static ChangeQuickRedirect changeQuickRedirect;

    public DeviceIdProvider() {
        new ServiceConnector();
    }


    /**
     * 设备上安装了 Samsung 设备标识服务时，以 (null, false) 回调。
     */
    @Override
    public final void fetchOaid(Context context, SwitchDelegate callback) {
        // A supported PatchProxy result skips the lookup, and the callback is not called from
        // here.
        if (PatchProxy.proxy(new Object[]{context, callback}, this, changeQuickRedirect, false,
                2343, new Class[]{Context.class, NativeLoader.Callback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(null)) {
            String oaid = "com.samsung.android.deviceidservice";
            PackageInfo packageInfo =
                    null;
            // getPackageInfo throws NameNotFoundException for an absent package; the exception is
            // swallowed, so packageInfo stays null and no callback fires.
            try {
                packageInfo =
                        context.getPackageManager()
                                .getPackageInfo(oaid, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (packageInfo != null) {
                ChangeQuickRedirect changeQuickRedirect = OaidProvider.changeQuickRedirect;
                callback.onResult(null, false);
            }
        } else {
            callback.onResult(null, true);
        }
    }

    /**
     * An inner class, so it writes into the enclosing provider's binderQueue.
     */
    public final class ServiceConnector implements ServiceConnection {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            if (PatchProxy.proxy(new Object[]{componentName, iBinder},
                    this,
                    changeQuickRedirect,
                    false,
                    2344,
                    new Class[]{ComponentName.class, IBinder.class},
                    Void.TYPE).isSupported) {
                return;
            }
            try {
                // put blocks while the queue is full; an interruption or other exception is
                // printed, and that Binder is dropped.
                DeviceIdProvider.this.binderQueue.put(iBinder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }



    }
}
