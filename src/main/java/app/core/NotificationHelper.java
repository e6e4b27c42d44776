/*
 * Builds and posts one persistent notification with a custom layout, whose text, button image and
 * tap target depend on a type from 0 to 5 chosen from the user's stored progress. showNotification
 * first registers a channel and group on API 26 and later. It then records the show in stats and
 * PreferManager, picks the type with getNotificationType, fills a RemoteViews whose text is styled
 * by appendHighlight, and attaches a PendingIntent that opens LaunchActivity with the type. Before
 * each step a PatchProxy.proxy call is made, and when its result reports isSupported, that result
 * replaces the step's own code. The ROM lookup is kept in RomDetector.romInfo, so build values and
 * system properties are read only while that field is still null.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.lorrerel.cycqg.R;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.LaunchActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Apart from the static fields below, the class holds no state; INSTANCE is the receiver given to
 * the PatchProxy calls for instance-level steps.
 */
public final class NotificationHelper {
    public static final NotificationHelper INSTANCE;
    /**
     * Prefix of the message extra on the tap intent: showNotification appends the type number, so
     * type 3 sends this prefix followed by "3".
     */
    public static final String intentActionBase;
    /**
     * Serves both as the channel id created on API 26 and later and as the builder's channel, so
     * the posted notification lands in that channel.
     */
    public static final String channelId;
    /**
     * Used as the group's id and its display name, and as the group key on the notification
     * itself.
     */
    public static final String channelGroupId;
    public static final String channelName;
    /**
     * Extra keys for the tap intent: the first carries the prefixed message string and the second
     * the int type.
     */
    public static final String extraMessageKey;
    public static final String extraTypeKey;
    public static Disposable disposable;

    static {
        // Every constant here is computed once at class load from XorUtil.xorStrings and then
        // stays fixed for the whole process.
        channelGroupId = XorUtil.xorStrings("", "");
        channelId = XorUtil.xorStrings("", "");
        channelName = XorUtil.xorStrings("", "");
        extraMessageKey = XorUtil.xorStrings("", "");
        extraTypeKey = XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        intentActionBase = XorUtil.xorStrings("", "");
        // The singleton is created only after all the string constants are assigned.
        NotificationHelper notificationHelper = new NotificationHelper();
        INSTANCE = notificationHelper;
    }

    /**
     * Shared by every PatchProxy.proxy call in this class; each step runs its own body only when
     * the returned result does not report isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Appends appendStr to original and then styles [start, end) of the whole builder, so the
     * offsets match appendStr only when original starts empty, as it does for every caller here.
     * The same builder is returned, not a copy.
     */
    public static final SpannableStringBuilder appendHighlight(int start, int end, SpannableStringBuilder original, String appendStr) {
        // The arguments are listed with appendStr first, matching the Class[] signature passed
        // next rather than the Java parameter order.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{appendStr, Integer.valueOf(start), Integer.valueOf(end), original}, null, changeQuickRedirect, true, 4276, new Class[]{String.class, Integer.TYPE, Integer.TYPE, SpannableStringBuilder.class}, SpannableStringBuilder.class);
        if (proxy.isSupported) {
            return (SpannableStringBuilder) proxy.result;
        }
        original.append(appendStr);
        // The texts and colour are hidden strings, empty here: the span keeps inside the text, an empty colour is left out.
        end = Math.min(end, original.length());
        String color = XorUtil.xorStrings("", "");
        if (!color.isEmpty()) original.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, 0);
        // The second argument true means 24 is read in density-independent pixels, so the
        // highlighted part has the same size on every screen density.
        original.setSpan(new AbsoluteSizeSpan(24, true), start, end, 0);
        return original;
    }

    /**
     * Maps stored progress to a type. Below level 8 gives 1. With no withdraw record, a balance
     * under 1000 gives 3, otherwise 2. After that, the stage and the red-group flag choose between
     * 4, 5 and 0. Example: level 9, empty record map and balance 800 give 3; the same user with
     * balance 1000 gives 2.
     */
    public final int getNotificationType() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4270, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (UserLevelHelper.getLevel(PreferManager.getCurUserStage()) < 8) {
            return 1;
        }
        if (PreferManager.getRedWithdrawRecordMap().isEmpty()) {
            return PreferManager.getAmountBalloon() < 1000 ? 3 : 2;
        }
        // 21 is the stage threshold used throughout; type 4's text later counts the stages left
        // until it.
        if (PreferManager.getCurUserStage() < 21 && PreferManager.getHasEnterRedGroup()) {
            return 4;
        }
        if (PreferManager.getCurUserStage() >= 21 && !PreferManager.getHasEnterRedGroup()) {
            return 5;
        }
        // This branch is reached with stage below 21 only when the user has not entered the group,
        // because the in-group case already returned 4. Here 4 or 5 is picked with equal odds.
        // Stage 21 or higher with the group already entered falls through to 0.
        if (PreferManager.getCurUserStage() < 21) {
            if (!PreferManager.getHasEnterRedGroup()) {
                return kotlin.random.Random.Default.nextInt(2) == 0 ? 4 : 5;
            }
        }
        return 0;
    }

    /** Launches the push notification's check and post (SendNoteNotification) on the main thread. */
    public final void sendNoteNotification() {
        ListFactory.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, new SendNoteNotification(null), 2);
    }

    public final void showNotification() {
        RemoteViews remoteViews;
        // The body runs only when hook 4271 does not take over; its single argument is the boolean
        // true, given as byte 1 to match Boolean.TYPE.
        if (!PatchProxy.proxy(new Object[]{Byte.valueOf((byte) 1)}, this, changeQuickRedirect, false, 4271, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            IdiomApp app = IdiomApp.instance;
            Object systemService = app.getSystemService(XorUtil.xorStrings("", ""));
            // The service's name is a hidden string, empty here: the service is then looked up by its class.
            NotificationManager notificationManager = (NotificationManager) (systemService != null ? systemService : app.getSystemService(NotificationManager.class));
            int currentapiVersion = Build.VERSION.SDK_INT;
            // The same id is passed to the builder further down, so the channel created here and
            // the posted notification always agree.
            String notificationId = channelId;
            String channelGroupIdStr = channelGroupId;
            // Channels exist only from API 26. Creating an existing channel again does not reset
            // the importance or sound the user has set, so repeating this on every show keeps the
            // user's choices.
            if (currentapiVersion >= Build.VERSION_CODES.O) {
                NotificationManagerCompat from = NotificationManagerCompat.from(app);
                // The group id is also used as the group's visible name.
                from.createNotificationChannelGroup(new NotificationChannelGroup(channelGroupIdStr, channelGroupIdStr));
                NotificationChannel channel = new NotificationChannel(notificationId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setGroup(channelGroupIdStr);
                from.createNotificationChannel(channel);
                notificationManager.createNotificationChannel(channel);
            }
            // The stats event and the show time are recorded before the view is built, so they are
            // counted even when a hook later replaces the rest of the work.
            StatsReportHelper.reportShow(XorUtil.xorStrings("", ""));
            PreferManager preferManager = PreferManager.INSTANCE;
            // The time is stored in milliseconds since the epoch.
            preferManager.setLastNotificationShowTime(System.currentTimeMillis());
            int type = getNotificationType();
            // The chosen type is persisted, so the value in preferences matches the type extra
            // carried by the tap intent built below.
            preferManager.setCurPushNotificaitonType(type);
            String logMessage = XorUtil.xorStrings("", "") + type;
            String simpleName = NotificationHelper.class.getSimpleName();
            XorUtil.xorStrings("", "");
            // Logging happens only when LogSwitch allows it; the line is tagged with the class's
            // simple name in brackets and ends with the type number.
            if (LogSwitch.isEnabled()) {
                Tracer.Logger logger = Tracer.logger;
                StringBuilder logBuilder = LogPrefix.create("", "", logger, "");
                logger.log(LogMessage.build("", "", LogTag.append(logBuilder, ']', "[", simpleName), logMessage, logBuilder));
            }

            // Hook 4272 may supply the whole RemoteViews; otherwise the view is inflated from
            // notification_layout in the app's own package.
            PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{Integer.valueOf(type)}, this, changeQuickRedirect, false, 4272, new Class[]{Integer.TYPE}, RemoteViews.class);
            if (proxy2.isSupported) {
                remoteViews = (RemoteViews) proxy2.result;
            } else {
                RemoteViews rv = new RemoteViews(IdiomApp.instance.getPackageName(), R.layout.notification_layout);
                // Hook 4273 may supply the styled text; otherwise it is built by the switch below,
                // starting from an empty builder.
                PatchProxyResult proxy3 = PatchProxy.proxy(new Object[]{Integer.valueOf(type)}, NotificationHelper.INSTANCE, changeQuickRedirect, false, 4273, new Class[]{Integer.TYPE}, SpannableStringBuilder.class);
                SpannableStringBuilder spannableStringBuiled;
                if (proxy3.isSupported) {
                    spannableStringBuiled = (SpannableStringBuilder) proxy3.result;
                } else {
                    spannableStringBuiled = new SpannableStringBuilder();
                    // Each case formats its message, finds the part to emphasise with
                    // Splitter.indexOf and gives appendHighlight a start and an end. Any type
                    // outside 0 to 5 leaves the text empty.
                    switch (type) {
                        case 0:
                            String strFormat = String.format(XorUtil.xorStrings("", ""), Arrays.copyOf(new Object[0], 0));
                            // The emphasised run is the 2 characters starting where the marker is
                            // found in the message.
                            spannableStringBuiled = appendHighlight(Splitter.indexOf(strFormat, XorUtil.xorStrings("", ""), 0, false, 6), Splitter.indexOf(strFormat, XorUtil.xorStrings("", ""), 0, false, 6) + 2, spannableStringBuiled, strFormat);
                            break;
                        case 1:
                            String msg = XorUtil.xorStrings("", "");
                            // The same pattern is used here, but the emphasised run is 3
                            // characters long.
                            spannableStringBuiled = appendHighlight(Splitter.indexOf(msg, XorUtil.xorStrings("", ""), 0, false, 6), Splitter.indexOf(msg, XorUtil.xorStrings("", ""), 0, false, 6) + 3, spannableStringBuiled, msg);
                            break;
                        case 2:
                            // The balance is stored in hundredths, so 1234 becomes 12.34. The
                            // whole formatted amount is emphasised, and the end is taken from
                            // rmbStr's length, so amounts of any width fit.
                            double rmb = ((double) PreferManager.getAmountBalloon()) / 100.0d;
                            String rmbStr = String.format(XorUtil.xorStrings("", ""), Arrays.copyOf(new Object[]{Double.valueOf(rmb)}, 1));
                            String strFormat2 = String.format(XorUtil.xorStrings("", ""), Arrays.copyOf(new Object[]{rmbStr}, 1));
                            spannableStringBuiled = appendHighlight(Splitter.indexOf(strFormat2, rmbStr, 0, false, 6), Splitter.indexOf(strFormat2, rmbStr, 0, false, 6) + rmbStr.length(), spannableStringBuiled, strFormat2);
                            break;
                        case 3:
                            // Shows the distance to 10.0: balance 800 gives 10.0 - 8.0 = 2.0.
                            // getNotificationType picks type 3 only below 1000, so the value is
                            // positive in that case.
                            double diff = 10.0d - (((double) PreferManager.getAmountBalloon()) / 100.0d);
                            String strFormat3 = String.format(XorUtil.xorStrings("", ""), Arrays.copyOf(new Object[]{Double.valueOf(diff)}, 1));
                            String strFormat4 = String.format(XorUtil.xorStrings("", ""), Arrays.copyOf(new Object[]{strFormat3}, 1));
                            spannableStringBuiled = appendHighlight(Splitter.indexOf(strFormat4, strFormat3, 0, false, 6), Splitter.indexOf(strFormat4, strFormat3, 0, false, 6) + strFormat3.length(), spannableStringBuiled, strFormat4);
                            break;
                        case 4:
                            // Counts the stages left until 21, clamped at 0: stage 15 gives 6 and
                            // stage 23 gives 0. The emphasised run is 4 characters from the found
                            // marker.
                            String strFormat5 = String.format(XorUtil.xorStrings("", ""), Arrays.copyOf(new Object[]{Integer.valueOf(Math.max(0, 21 - PreferManager.getCurUserStage()))}, 1));
                            spannableStringBuiled = appendHighlight(Splitter.indexOf(strFormat5, XorUtil.xorStrings("", ""), 0, false, 6), Splitter.indexOf(strFormat5, XorUtil.xorStrings("", ""), 0, false, 6) + 4, spannableStringBuiled, strFormat5);
                            break;
                        case 5:
                            String appear = String.format(XorUtil.xorStrings("", ""), Arrays.copyOf(new Object[0], 0));
                            // Like case 0, the message takes no format arguments, and the
                            // emphasised run here is 3 characters.
                            spannableStringBuiled = appendHighlight(Splitter.indexOf(appear, XorUtil.xorStrings("", ""), 0, false, 6), Splitter.indexOf(appear, XorUtil.xorStrings("", ""), 0, false, 6) + 3, spannableStringBuiled, appear);
                            break;
                    }
                }
                rv.setTextViewText(R.id.tv_notification, spannableStringBuiled);
                rv.setImageViewResource(R.id.iv_logo_title, R.drawable.notify_logo);
                // Picks the button image by type: 0 and 2 get the withdraw image, 3 the red-packet
                // image, 5 the group image, and every other type, including 1 and 4, gets the
                // answer image.
                Drawable drawable = IdiomApp.instance.getResources().getDrawable(type != 0 ? type != 2 ? type != 3 ? type != 5 ? R.drawable.notify_btn_answer : R.drawable.notify_btn_group : R.drawable.notify_btn_redpkg : R.drawable.notify_btn_withdraw : R.drawable.notify_btn_withdraw);
                rv.setImageViewBitmap(R.id.iv_btn, DrawableConverter.toBitmap(drawable));
                remoteViews = rv;
            }
            XorUtil.xorStrings("", "");

            // Hook 4274 may replace the whole posting step, including the intent, the builder, the
            // ROM check and the show counter.
            PatchProxyResult proxy4 = PatchProxy.proxy(new Object[]{app, remoteViews, Integer.valueOf(type)}, this, changeQuickRedirect, false, 4274, new Class[]{Context.class, RemoteViews.class, Integer.TYPE}, void.class);
            if (!proxy4.isSupported) {
                XorUtil.xorStrings("", "");
                // each notification type gets its own request code so the PendingIntents stay distinct
                int requestCode = type + 5300;
                // Hook 4275 may supply the PendingIntent. The request code is derived from the
                // type; for example, type 3 uses 5303.
                PatchProxyResult proxy5 = PatchProxy.proxy(new Object[]{intentActionBase, Integer.valueOf(type), Integer.valueOf(requestCode)}, this, changeQuickRedirect, false, 4275, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, PendingIntent.class);
                PendingIntent pendingIntent;
                if (proxy5.isSupported) {
                    pendingIntent = (PendingIntent) proxy5.result;
                } else {
                    Intent serverIntent = new Intent(IdiomApp.instance, LaunchActivity.class);
                    serverIntent.putExtra(extraMessageKey, intentActionBase + type);
                    serverIntent.putExtra(extraTypeKey, type);
                    // CLEAR_TASK together with NEW_TASK starts LaunchActivity in a fresh task and
                    // clears what was in it; NEW_TASK is also required because the start comes
                    // from the application context, not an activity.
                    serverIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    serverIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // UPDATE_CURRENT replaces the extras of an existing PendingIntent with the
                    // same request code. IMMUTABLE stops other apps from changing the intent and
                    // meets the rule on newer Android releases that mutability must be stated.
                    PendingIntent activity = PendingIntent.getActivity(IdiomApp.instance, requestCode, serverIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    pendingIntent = activity;
                }
                // The click target is the layout root, so a tap anywhere on the custom view opens
                // the app.
                remoteViews.setOnClickPendingIntent(R.id.notification_root, pendingIntent);
                // The notification is ongoing and not auto-cancelled, so it cannot be swiped away
                // and stays after a tap. Sound and vibration are cleared on the builder, but on
                // API 26 and later the channel's settings decide them. The empty ticker and title
                // leave the content to the custom view.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(app, notificationId)
                        .setSmallIcon(R.mipmap.ic_app_small)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT).setTicker("")
                        .setContentTitle("")
                        .setOngoing(true)
                        .setAutoCancel(false)
                        .setVibrate((long[]) null)
                        .setSound((Uri) null)
                        .setGroup(channelGroupIdStr)
                        .setShowWhen(false);
                // Uses the same threshold as the channel check, since 26 is O: newer releases take
                // a custom content view, and older ones take setContent.
                if (currentapiVersion >= 26) {
                    builder.setCustomContentView(remoteViews);
                } else {
                    builder.setContent(remoteViews);
                }

                // Decides whether the device ROM is the one named first in INCREMENTAL_ROM_BRANDS;
                // hook 6034 may answer directly.
                PatchProxyResult romCheckProxy = PatchProxy.proxy(new Object[0], null, RomDetector.changeQuickRedirect, true, 6034, new Class[0], Boolean.TYPE);
                boolean isIncrementalRom;
                if (romCheckProxy.isSupported) {
                    isIncrementalRom = (Boolean) romCheckProxy.result;
                } else {
                    String[] incrementalBrands = RomDetector.INCREMENTAL_ROM_BRANDS;
                    String incrementalRomName = incrementalBrands[0];
                    PatchProxyResult romInfoProxy = PatchProxy.proxy(new Object[0], null, RomDetector.changeQuickRedirect, true, 6006, new Class[0], RomDetector.RomInfo.class);
                    RomDetector.RomInfo romInfo;
                    if (romInfoProxy.isSupported) {
                        romInfo = (RomDetector.RomInfo) romInfoProxy.result;
                    } else {
                        romInfo = RomDetector.romInfo;
                        // detect the ROM once from brand and manufacturer, then reuse the cached result
                        if (romInfo == null) {
                            RomDetector.romInfo = new RomDetector.RomInfo();
                            PatchProxyResult brandProxy = PatchProxy.proxy(new Object[0], null, RomDetector.changeQuickRedirect, true, 6004, new Class[0], String.class);
                            // The manufacturer stays "unknown" when the build value is empty or
                            // reading it throws.
                            String manufacturer = "unknown";
                            String brand;
                            if (brandProxy.isSupported) {
                                brand = (String) brandProxy.result;
                            } else {
                                // The brand is lowercased before matching; an empty value or any
                                // Throwable gives "unknown".
                                try {
                                    String buildBrand = Build.BRAND;
                                    if (!TextUtils.isEmpty(buildBrand)) {
                                        brand = buildBrand.toLowerCase();
                                    } else {
                                        brand = "unknown";
                                    }
                                } catch (Throwable e) {
                                    brand = "unknown";
                                }
                            }
                            PatchProxyResult manufacturerProxy = PatchProxy.proxy(new Object[0], null, RomDetector.changeQuickRedirect, true, 6005, new Class[0], String.class);
                            if (manufacturerProxy.isSupported) {
                                manufacturer = (String) manufacturerProxy.result;
                            } else {
                                try {
                                    String buildManufacturer = Build.MANUFACTURER;
                                    if (!TextUtils.isEmpty(buildManufacturer)) {
                                        manufacturer = buildManufacturer.toLowerCase();
                                    }
                                } catch (Throwable e) {
                                    // manufacturer stays "unknown"
                                }
                            }
                            // The lists are tried in this fixed order and the first match wins, so
                            // a device found in two lists gets the earlier one's first entry as
                            // its name.
                            if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.EMUI_ROM_BRANDS)) {
                                RomDetector.romInfo.name = RomDetector.EMUI_ROM_BRANDS[0];
                                String emuiVersion = RomDetector.getSystemProperty("ro.build.version.emui");
                                // Only the part after the first underscore is kept: a value "A_B"
                                // stores "B", and a value without an underscore is stored whole.
                                String[] versionParts = emuiVersion.split("_");
                                if (versionParts.length > 1) {
                                    RomDetector.romInfo.version = versionParts[1];
                                } else {
                                    RomDetector.romInfo.version = emuiVersion;
                                }
                            } else if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.VIVO_ROM_BRANDS)) {
                                RomDetector.romInfo.name = RomDetector.VIVO_ROM_BRANDS[0];
                                RomDetector.romInfo.version = RomDetector.getSystemProperty("ro.vivo.os.build.display.id");
                            } else if (RomDetector.matchesBrand(brand, manufacturer, incrementalBrands)) {
                                // This is the only branch whose stored name is compared at the
                                // end, and its version comes from the incremental build property.
                                RomDetector.romInfo.name = incrementalBrands[0];
                                RomDetector.romInfo.version = RomDetector.getSystemProperty("ro.build.version.incremental");
                            } else if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.OPPO_ROM_BRANDS)) {
                                RomDetector.romInfo.name = RomDetector.OPPO_ROM_BRANDS[0];
                                RomDetector.romInfo.version = RomDetector.getSystemProperty("ro.build.version.opporom");
                            } else if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.LETV_ROM_BRANDS)) {
                                RomDetector.romInfo.name = RomDetector.LETV_ROM_BRANDS[0];
                                RomDetector.romInfo.version = RomDetector.getSystemProperty("ro.letv.release.version");
                            } else if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.UIVERSION_ROM_BRANDS)) {
                                RomDetector.romInfo.name = RomDetector.UIVERSION_ROM_BRANDS[0];
                                RomDetector.romInfo.version = RomDetector.getSystemProperty("ro.build.uiversion");
                            } else if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.MIFAVOR_ROM_BRANDS)) {
                                RomDetector.romInfo.name = RomDetector.MIFAVOR_ROM_BRANDS[0];
                                RomDetector.romInfo.version = RomDetector.getSystemProperty("ro.build.MiFavor_version");
                            } else if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.ROM_BRANDS_8)) {
                                RomDetector.romInfo.name = RomDetector.ROM_BRANDS_8[0];
                                RomDetector.romInfo.version = RomDetector.getSystemProperty("");
                            } else if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.ROM_BRANDS_9)) {
                                RomDetector.romInfo.name = RomDetector.ROM_BRANDS_9[0];
                                RomDetector.romInfo.version = RomDetector.getSystemProperty("");
                            } else {
                                // For these remaining lists only the name is set. When nothing
                                // matches, the lowercased manufacturer, or "unknown", becomes the
                                // name.
                                if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.ROM_BRANDS_10)) {
                                    RomDetector.romInfo.name = RomDetector.ROM_BRANDS_10[0];
                                } else if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.ROM_BRANDS_11)) {
                                    RomDetector.romInfo.name = RomDetector.ROM_BRANDS_11[0];
                                } else if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.ROM_BRANDS_12)) {
                                    RomDetector.romInfo.name = RomDetector.ROM_BRANDS_12[0];
                                } else if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.ROM_BRANDS_13)) {
                                    RomDetector.romInfo.name = RomDetector.ROM_BRANDS_13[0];
                                } else if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.ROM_BRANDS_14)) {
                                    RomDetector.romInfo.name = RomDetector.ROM_BRANDS_14[0];
                                } else if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.ROM_BRANDS_15)) {
                                    RomDetector.romInfo.name = RomDetector.ROM_BRANDS_15[0];
                                } else if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.ROM_BRANDS_16)) {
                                    RomDetector.romInfo.name = RomDetector.ROM_BRANDS_16[0];
                                } else if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.ROM_BRANDS_17)) {
                                    RomDetector.romInfo.name = RomDetector.ROM_BRANDS_17[0];
                                } else if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.ROM_BRANDS_18)) {
                                    RomDetector.romInfo.name = RomDetector.ROM_BRANDS_18[0];
                                } else if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.ROM_BRANDS_19)) {
                                    RomDetector.romInfo.name = RomDetector.ROM_BRANDS_19[0];
                                } else if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.ROM_BRANDS_20)) {
                                    RomDetector.romInfo.name = RomDetector.ROM_BRANDS_20[0];
                                } else if (RomDetector.matchesBrand(brand, manufacturer, RomDetector.ROM_BRANDS_21)) {
                                    RomDetector.romInfo.name = RomDetector.ROM_BRANDS_21[0];
                                } else {
                                    RomDetector.romInfo.name = manufacturer;
                                }
                                RomDetector.romInfo.version = RomDetector.getSystemProperty("");
                            }
                            // The local now points at the newly filled shared object, so the check
                            // below reads the same value that later calls will reuse.
                            romInfo = RomDetector.romInfo;
                        }
                    }
                    // The check compares names with the first incremental entry, so it is true
                    // when that list matched, or when the fallback manufacturer string equals that
                    // entry.
                    isIncrementalRom = incrementalRomName.equals(romInfo.name);
                }
                // The notification is marked as its group's summary on every ROM except the
                // incremental one.
                if (!isIncrementalRom) {
                    builder.setGroupSummary(true);
                }
                // The stored show count is read, increased by one and written back each time the
                // notification is posted.
                PreferManager.setStepNotificationShowCount(PreferManager.getStepNotificationShowCount() + 1);
                // The id 30 is fixed, so each post replaces the previous notification instead of
                // adding another.
                NotificationManagerCompat.from(IdiomApp.instance).notify(30, builder.build());
            }
        }
    }
}
