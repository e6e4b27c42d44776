/*
 * Starts the download service for an ad model and, when the shared config's muted flag is set,
 * listens for package add, replace and remove broadcasts. tryStartDownload is the guarded entry:
 * it stops when there is no model or the resolved download path is empty, delegates to
 * startDownload, and prints any Throwable instead of throwing. The two static fields keep the most
 * recent service intent and receiver, so each call replaces them and unregisters the previous
 * receiver first.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.solraren.sdk.basic.util.BYStringUtil;
import com.mercury.sdk.downloads.AriaDownloadService;
import com.mercury.sdk.downloads.PackageReceiver;

public final class DownloadStarter {
    public static Intent downloadIntent;
    public static BroadcastReceiver packageReceiver;

    public static void tryStartDownload(final Context context, final com.mercury.sdk.core.model.OooO00o adModel) {
        try {
            if (adModel == null) {
                ListenerBase.logDebug("未获取到下载信息，不执行下载");
                return;
            }
            // The path is only tested for emptiness here; startDownload is handed the model, not
            // this path.
            String download = DownloadUtils.getDownloadPath(context, adModel.镐藻);
            if (BYStringUtil.isEmpty(download)) {
                ListenerBase.logDebug("未获取到下载路径，不执行下载");
                return;
            }
            startDownload(context, adModel);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public static void startDownload(Context context, com.mercury.sdk.core.model.OooO00o adModel) {
        // Overwrites the static intent on every call, so it always refers to the latest started
        // download.
        downloadIntent = new Intent(context, AriaDownloadService.class);
        downloadIntent.putExtra("download_ad_model", adModel);
        context.startService(downloadIntent);

        // Watch package installs, updates and removals from the main thread.
        if (AdConfig.getInstance().muted)
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Dropping the earlier registration before creating a new receiver keeps
                        // at most one receiver from this class registered;
                        // IllegalArgumentException, raised when that receiver is no longer
                        // registered, is ignored.
                        if (packageReceiver != null) {
                            try {
                                // Registration and unregistration both use the application
                                // context, so the pair matches whichever context the caller passed
                                // in.
                                context.getApplicationContext().unregisterReceiver(packageReceiver);
                            } catch (IllegalArgumentException ignored) {
                            }
                        }
                        packageReceiver = new PackageReceiver();
                        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
                        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
                        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
                        // Package broadcasts carry a package: data URI, so without this scheme the
                        // filter would match none of them.
                        filter.addDataScheme("package");
                        // From Android O onward registration goes through ContextHelper; older
                        // versions call registerReceiver on the context directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ContextHelper.registerReceiver(context.getApplicationContext(), packageReceiver, filter);
                        } else {
                            context.getApplicationContext().registerReceiver(packageReceiver, filter);
                        }
                        ListenerBase.logHDebug("register PackageReceiver");
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }
                }
            });
    }
}
