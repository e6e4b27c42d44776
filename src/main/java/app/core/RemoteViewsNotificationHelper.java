/*
 * Posts a high-priority notification whose custom layouts come from one RemoteViews.
 * showNotification fills in the title and content, makes sure the channel exists and builds the
 * tap and full-screen PendingIntents aimed at mainClass. It then uses a HarmonyOS check to decide
 * whether to set the collapsed layout, reports a receive event, posts the notification and stores
 * the send time. Each step guarded by PatchProxy is replaced by its patch when the patch reports
 * the call as supported.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.text.HtmlCompat;

import cn.lorrerel.cycqg.R;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteViewsNotificationHelper {


  public static final String channelName;
  public static final String channelId;
  public static final String extraNotifyId;
  /**
   * Its value decides whether each PatchProxy.proxy call in this class reports a call as supported
   * and so skips the code after it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  static {

    // The channel id, channel name and intent extra key are fixed once here and shared by every
    // notification.
    channelId = XorUtil.xorStrings("", "");
    channelName = XorUtil.xorStrings("", "");
    extraNotifyId = XorUtil.xorStrings("", "");
  }

  public static void showNotification(RemoteViews remoteViews,
      NotificationItem notificationItem,
      String scene, Class mainClass, Bitmap icon) {
    // When this call is supported, the whole method is handled elsewhere and nothing below runs.
    if (PatchProxy.proxy(new Object[]{remoteViews, notificationItem, scene, mainClass, icon},
        null,
        changeQuickRedirect, true,
        4266,
        new Class[]{RemoteViews.class, NotificationItem.class, String.class,
            Class.class,
            Bitmap.class},
        Void.TYPE).isSupported) {
      return;
    }
    remoteViews.setImageViewBitmap(R.id.iv_title, icon);
    // The title is parsed as HTML, so any markup in it shows styled in the custom layout.
    remoteViews.setTextViewText(R.id.tv_title, HtmlCompat.fromHtml(notificationItem.title, 0));

    String content = notificationItem.content;
    // Null or empty content hides the text view instead of leaving a blank line. The same test
    // later leaves the builder's content text null.
    if (!TextUtils.isEmpty(content)) {
      remoteViews.setTextViewText(R.id.tv_content, HtmlCompat.fromHtml(content, 0));

    } else {
      remoteViews.setViewVisibility(R.id.tv_content, View.GONE);
    }

    // This second check can stop the method after the layout has been filled in but before
    // anything is posted.
    if (PatchProxy.proxy(new Object[]{notificationItem, scene, remoteViews, mainClass}, null,
        changeQuickRedirect, true,
        4263,
        new Class[]{NotificationItem.class, String.class, RemoteViews.class, Class.class},
        Void.TYPE).isSupported) {
      return;
    }

    IdiomApp context = IdiomApp.instance;
    // The random id, from 0 to 111110, is both the notification id and the PendingIntent request
    // code. If two ids clash, the later notification takes the earlier one's slot.
    int notifyId = new Random().nextInt(111111);

    // Channels exist only from API 26. An existing channel is looked up first, so a new one is
    // created only when it is missing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      //创建channel
      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
      NotificationChannel notificationChannel =
          notificationManager
              .getNotificationChannel(channelId);
      if (notificationChannel == null) {
        notificationChannel = new NotificationChannel(channelId, channelName,
            NotificationManager.IMPORTANCE_HIGH);
        // With no sound, the channel posts silently even though its importance is high.
        notificationChannel.setSound(null, null);
        notificationManager.createNotificationChannel(notificationChannel);
      }
    }

    String title = notificationItem.title;
    PendingIntent pendingIntent;
    PatchProxyResult intentResult = PatchProxy.proxy(
        new Object[]{context, notifyId, title, mainClass}, null,
        changeQuickRedirect, true,
        4265,
        new Class[]{Context.class, Integer.TYPE, String.class, Class.class},
        PendingIntent.class);
    // When the patch supplies no PendingIntent, one is built here that launches mainClass.
    if (!intentResult.isSupported) {
      // An extra flag bit is added on API 31 and higher; lower versions use only the base flag.
      int pendingFlags = Build.VERSION.SDK_INT >= 31 ? 134217728 | 67108864 : 134217728;
      Intent intent = new Intent(context, mainClass);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // Combined with NEW_TASK, this starts mainClass in a fresh task and clears the activities
      // already in it.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      // The notification id and title travel as extras, so the opened activity can tell which
      // notification was tapped.
      intent.putExtra(extraNotifyId, notifyId);
      intent.putExtra(XorUtil.xorStrings("", ""), title);
      // Using notifyId as the request code keeps each notification's PendingIntent separate, so
      // their extras do not overwrite each other.
      pendingIntent = PendingIntent.getActivity(context, notifyId, intent, pendingFlags);
    } else {
      pendingIntent = (PendingIntent) intentResult.result;
    }

    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(HtmlCompat.fromHtml(title, 0)).setContentText
            (TextUtils.isEmpty(content) ? null : HtmlCompat.fromHtml(content, 0))
        .setContentIntent(pendingIntent)
        .setPriority(NotificationCompat.PRIORITY_HIGH);
    // The expanded layout is always the custom RemoteViews. Whether the collapsed layout is also
    // set depends on the device check below.
    builder.setCustomBigContentView(remoteViews);

    PatchProxyResult harmonyResult = PatchProxy.proxy(new Object[0], null,
        DeviceInfo.changeQuickRedirect, true, 6041, new Class[0], Boolean.TYPE);
    boolean isHarmonyOS;
    // HarmonyOS is detected by calling getOsBrand through reflection and comparing its text to
    // "harmony", ignoring case. A missing class or method, or a failed call, is logged and counts
    // as not HarmonyOS.
    if (harmonyResult.isSupported) {
      isHarmonyOS = (Boolean) harmonyResult.result;
    } else {
      try {
        Class targetClass = Class.forName("");
        Method method = targetClass.getMethod("getOsBrand");
        if (method != null) {
          try {
            isHarmonyOS = "harmony".equalsIgnoreCase(method.invoke(targetClass).toString());
          } catch (IllegalAccessException e) {
            e.printStackTrace();
            isHarmonyOS = false;
          } catch (InvocationTargetException e) {
            e.printStackTrace();
            isHarmonyOS = false;
          }
        } else {
          isHarmonyOS = false;
        }
      } catch (ClassNotFoundException | NoSuchMethodException e) {
        e.printStackTrace();
        isHarmonyOS = false;
      }
    }
    if (isHarmonyOS) {
      PatchProxyResult versionResult = PatchProxy.proxy(new Object[0], null,
          DeviceInfo.changeQuickRedirect, true, 6038, new Class[0], Boolean.TYPE);
      boolean isHarmonyOS4OrLater;
      if (versionResult.isSupported) {
        isHarmonyOS4OrLater = (Boolean) versionResult.result;
      } else {
        // The major version is the text before the first dot. "4.0.0" gives 4 and passes; "3.1"
        // gives 3 and fails. An empty property, or one without a dot, counts as earlier than 4.
        String platformVersion = DeviceInfo.getSystemProperty("hw_sc.build.platform.version");
        if (!TextUtils.isEmpty(platformVersion)) {
          String[] parts = platformVersion.split("\\.");
          if (parts != null && parts.length > 1) {
            String major = parts[0];
            isHarmonyOS4OrLater = !TextUtils.isEmpty(major) && Integer.parseInt(major) >= 4;
          } else {
            isHarmonyOS4OrLater = false;
          }
        } else {
          isHarmonyOS4OrLater = false;
        }
      }
      // 鸿蒙4及以上不设置收起布局
      if (!isHarmonyOS4OrLater) {
        builder.setCustomContentView(remoteViews);
      }
    } else {
      //正常安卓设备
      builder.setCustomContentView(remoteViews); //通知的收起布局，一般定义得跟通知的大布局差不多，或者定义自己想要显示的内容。
    }
    // Clicking the layout's root fires the same PendingIntent as the notification body, so a tap
    // anywhere on the custom view opens mainClass.
    remoteViews.setOnClickPendingIntent(R.id.root, pendingIntent);
    builder.setCustomHeadsUpContentView(
        remoteViews);//设置在开启上排通知之后，第二次在收到通知时，可以看到（类似于对话时的上排效果
    // 设置全屏Intent
    builder.setFullScreenIntent(getFullScreen(context, mainClass), true);

    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
    // Cancelling the id first means a clash with an older random id replaces that notification
    // outright.
    notificationManager.cancel(notifyId);
    NotificationChannel _notificationChannel =
        notificationManager
            .getNotificationChannel(channelId);
    // The channel is checked again just before posting. The version test stops channel creation
    // below API 26, where the compat lookup returns no channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && _notificationChannel == null) {
      NotificationChannel notificationChannel = new NotificationChannel(channelId,
          channelName,
          NotificationManager.IMPORTANCE_HIGH);
      notificationChannel.setSound(null, null);
      notificationManager.createNotificationChannel(notificationChannel);
    }

    StatsReporter reporter = StatsReporter.INSTANCE;
    String reportTag = XorUtil.xorStrings("", "");
    // Unless patched, a receive event is reported. Tag, scene and title are each added only when
    // non-empty, and the title has one substring replaced first. A JSONException drops the fields
    // not yet added, but the report still goes out.
    if (!PatchProxy.proxy(new Object[]{reportTag, scene, title}, reporter,
        StatsReporter.changeQuickRedirect, false, 221,
        new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
      JSONObject json = new JSONObject();
      try {
        if (!TextUtils.isEmpty(reportTag)) {
          json.put(XorUtil.xorStrings("", ""), reportTag);
        }
        if (!TextUtils.isEmpty(scene)) {
          json.put(XorUtil.xorStrings("", ""), scene);
        }
        if (!TextUtils.isEmpty(title)) {
          String titleKey = XorUtil.xorStrings("", "");
          json.put(titleKey,
              StringUtils.replace(title, XorUtil.xorStrings("", ""),
                  XorUtil.xorStrings("", "")));
        }
      } catch (JSONException e) {
      }
      StatsReportHelper.get().reportJson(StatsReporter.RECEIVE_NOTIFICATION_EVENT, json);
    }
    // The notification is posted after the report, and the send time is stored last, so
    // PreferManager holds the time of the latest post.
    notificationManager.notify(notifyId, builder.build());
    PreferManager.setLastSendNotificationTime(System.currentTimeMillis());
  }

  /**
   * Builds the full-screen PendingIntent: a plain launch of mainClass with the fixed request code
   * 4369, so all notifications share one full-screen intent. When the patch supports this call, it
   * returns its own instead.
   */
  private static PendingIntent getFullScreen(Context context, Class mainClass) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{context, mainClass}, null,
        changeQuickRedirect, true, 4264,
        new Class[]{Context.class, Class.class},
        PendingIntent.class);
    if (result.isSupported) {
      return (PendingIntent) result.result;
    }
    Intent intent = new Intent(context, mainClass);
    return PendingIntent.getActivity(context, 4369, intent,
        Build.VERSION.SDK_INT >= 31 ? 134217728
            | 67108864 : 134217728);
  }
}
