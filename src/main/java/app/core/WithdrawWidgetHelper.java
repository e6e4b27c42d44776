/*
 * Asks the launcher to pin the withdraw home-screen widget and records which source asked.
 * handleWidgetRequest maps a source string to a reward flag and passes it to requestPinWidget.
 * requestPinWidget uses hasWidget to skip the request when a widget is already placed, then sends
 * a report. It then issues the pin request and, if that call does not throw, saves the flag and
 * the source in PreferManager. Each public method first offers its call to the Robust PatchProxy,
 * and when a loaded patch handles it, the patch's result replaces the body.
 */
package app.core;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.RemoteException;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.LaunchActivity;
import com.jaldeto.rewardmore.widget.WithdrawWidget;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class WithdrawWidgetHelper {
   /**
    * Passed to every PatchProxy call so that a loaded Robust patch can take over a method.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public static final String TAG = XorUtil.xorStrings("", "");
   public static final WithdrawWidgetHelper INSTANCE = new WithdrawWidgetHelper();

   public final void handleWidgetRequest(IdiomApp app, String source) {
      if(!PatchProxy.proxy(new Object[]{app, source}, this, changeQuickRedirect, false, 5967, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
         Checks.checkNotNullParameter(source, XorUtil.xorStrings("", ""));
         if(LogSwitch.isEnabled()) {
            LogFacade.Sink sink = LogFacade.logger;
            // The log line carries the current thread name in brackets, ahead of the tag and the
            // device brand and manufacturer.
            StringBuilder prefix = LogPrefixes.create("", "", sink, "").append(Thread.currentThread().getName()).append(']');
            StringBuilder details = new StringBuilder();
            details.append(XorUtil.xorStrings("", ""));
            StringBuilders.appendPart(details, Build.BRAND, "", "");
            String deviceInfo = details.append(Build.MANUFACTURER).toString();
            sink.log(prefix.append("[" + TAG + XorUtil.xorStrings("", "") + deviceInfo).toString());
         }

         // Matching by hashCode first and then by equals means a different string with the same
         // hash returns here without doing anything. Unknown sources also return without doing
         // anything.
         switch(source.hashCode()) {
         case 604189515:
            if(!source.equals(XorUtil.xorStrings("", ""))) {
               return;
            }
            break;
         case -311819347:
            if(!source.equals(XorUtil.xorStrings("", ""))) {
               return;
            }
            break;
         case -785639750:
            if(!source.equals(XorUtil.xorStrings("", ""))) {
               return;
            }

            this.requestPinWidget(app, true, source);
            return;
         case -1076464598:
            if(!source.equals(XorUtil.xorStrings("", ""))) {
               return;
            }

            this.requestPinWidget(app, false, source);
            // Only this source counts toward the stored show count and updates the last show time.
            PreferManager.setWidgetShowCount(PreferManager.getWidgetShowCount() + 1);
            PreferManager.setLastWidgetShowTime(System.currentTimeMillis());
            return;
         default:
            return;
         }

         // Reached only by the first two cases, which ask for a rewarded widget.
         this.requestPinWidget(app, true, source);
      }
   }

   public final boolean hasWidget(Context context) {
      Object[] args = new Object[]{context, WithdrawWidget.class};
      PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 5966, new Class[]{Context.class, Class.class}, Boolean.TYPE);
      if(result.isSupported) {
         return (Boolean)result.result;
      } else {
         XorUtil.xorStrings("", "");
         // The widget id lookup can be patched on its own, separately from hasWidget.
         PatchProxyResult idsResult = PatchProxy.proxy(new Object[]{context, WithdrawWidget.class}, this, changeQuickRedirect, false, 5962, new Class[]{Context.class, Class.class}, int[].class);
         int[] widgetIds;
         if(idsResult.isSupported) {
            widgetIds = (int[])idsResult.result;
         } else if(context != null) {
            widgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WithdrawWidget.class));
         } else {
            widgetIds = null;
         }

         // A null context, a null array or an empty array all give false.
         return widgetIds != null && widgetIds.length != 0;
      }
   }

   public final void requestPinWidget(IdiomApp app, boolean needReward, String source) {
      if(!PatchProxy.proxy(new Object[]{app, WithdrawWidget.class, new Byte(needReward ? (byte)1 : (byte)0), source}, this, changeQuickRedirect, false, 5963, new Class[]{Context.class, Class.class, Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
         XorUtil.xorStrings("", "");
         Checks.checkNotNullParameter(source, XorUtil.xorStrings("", ""));
         // With a widget already on the home screen, nothing is reported and no pin is asked for.
         if(this.hasWidget(app)) {
            if(LogSwitch.isEnabled()) {
               LogFacade.Sink sink = LogFacade.logger;
               StringBuilder prefix = LogPrefixes.create("", "", sink, "").append(Thread.currentThread().getName()).append(']');
               String message = XorUtil.xorStrings("", "");
               sink.log(prefix.append("[" + TAG + XorUtil.xorStrings("", "") + message).toString());
            }
            return;
         }

         XorUtil.xorStrings("", "");
         // Report the widget request unless a hot patch replaces the report
         if(!PatchProxy.proxy(new Object[]{source, "WithdrawWidget"}, null, StatsReporter.changeQuickRedirect, true, 219, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            // The report is built on a single shared executor, and it is queued even when the pin
            // request below later turns out to be unsupported.
            AppExecutors.singleExecutor.execute(new WidgetAddReportTask(source, "WithdrawWidget"));
         }

         // requestPinAppWidget and isRequestPinAppWidgetSupported exist from API 26, so older
         // devices only get the report.
         if(app != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager widgetManager = app.getSystemService(AppWidgetManager.class);
            ComponentName provider = new ComponentName(app, WithdrawWidget.class);
            PendingIntent callback = null;
            if(widgetManager.isRequestPinAppWidgetSupported()) {
               // Tapping the callback starts LaunchActivity in a fresh task and clears any
               // existing one.
               Intent intent = (new Intent(app, LaunchActivity.class)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
               // FLAG_UPDATE_CURRENT with request code 0 reuses and refreshes a single
               // PendingIntent; FLAG_IMMUTABLE meets the mutability flag that newer Android
               // versions require.
               callback = PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }

            if(callback != null) {
               try {
                  if(false) {
                     throw (RemoteException)null;
                  }
                  widgetManager.requestPinAppWidget(provider, null, callback);
                  // The preferences are written only after requestPinAppWidget returns, so a
                  // request that throws leaves the earlier reward flag and source in place.
                  PreferManager.setCurWidgetNeedReward(needReward);
                  PreferManager.setCurWidgetFrom(source);
               } catch (IllegalStateException e) {
                  e.printStackTrace();
               } catch (RemoteException e) {
                  e.printStackTrace();
               }
            }
         }
      }
   }
}
