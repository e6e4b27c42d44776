/*
 * Coroutine body that may post one text notification from app config. It picks a random entry and
 * stops if the entry's minimum gap since the last send has not passed. It also stops if today's
 * send count has reached the entry's limit, or if the clock lies outside the entry's start-end
 * window. Otherwise it pairs a random title with the subtitle at the same index, builds remote
 * views, posts them asynchronously and raises the stored count. create binds the scope that invoke
 * runs with, and each entry point first defers to the patch proxy.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.widget.RemoteViews;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.http.location.AppConfig;
import com.jaldeto.rewardmore.request.bean.TextNotificationBean;
import com.jaldeto.rewardmore.ui.LaunchActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.text.StringsKt;

@DebugMetadata(c = "com.jaldeto.rewardmore.notification.NotificationHelper$sendNoteNotification$1", f = "NotificationHelper.kt", l = {}, m = "invokeSuspend")
public final class SendNoteNotification extends SuspendLambda implements Function2<Object, Object, Object> {
    public static ChangeQuickRedirect changeQuickRedirect;
    // Set by create; invokeSuspend casts it back to CoroutineScope and uses its class name as the
    // log tag.
    public Object scope;

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        // Two patch-proxy checks run in turn, first for the erased signature and then for the
        // typed one. Only when neither reports handled does it build a fresh scope-bound instance
        // and run its body.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{scopeObject, continuationObject}, this, changeQuickRedirect, false, 4258, new Class[]{Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
        Continuation continuation = (Continuation) continuationObject;
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{coroutineScope, continuation}, this, changeQuickRedirect, false, 4257, new Class[]{CoroutineScope.class, Continuation.class}, Object.class);
        return proxy2.isSupported ? proxy2.result : ((SendNoteNotification) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 4255, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // Rethrows when the value it resumed with is a failure result, before any work starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AppConfig config = AppConfigManager.getConfig();
        // A missing config, a null list or an empty list all end with Unit and nothing sent.
        if (config != null) {
            List<TextNotificationBean> textNotifications = config.getTextNotifications();
            if (textNotifications != null && !textNotifications.isEmpty()) {
                // A single entry is drawn per run, so the margin, cap, window and texts below all
                // come from that entry.
                TextNotificationBean textNotificationBean = textNotifications.get(Random.Default.nextInt(textNotifications.size()));
                // textMargin is in minutes, so 30 gives 1,800,000 ms, and a run 20 minutes after
                // the last send logs and returns.
                if (System.currentTimeMillis() - PreferManager.getLastSendNotificationTime() < textNotificationBean.getTextMargin() * 60 * 1000L) {
                    String message = XorUtil.xorStrings("", "");
                    String tag = coroutineScope.getClass().getSimpleName();
                    XorUtil.xorStrings("", "");
                    if (LogSwitch.isEnabled()) {
                        Logger.Tree tree = Logger.TREE;
                        StringBuilder builder = LogPrefix.create("", "", tree, "");
                        tree.log(LogLine.build("", "", LogTag.append(builder, ']', "[", tag), message, builder));
                    }
                    return Unit.INSTANCE;
                } else if (!DateUtil.isSameDay(System.currentTimeMillis(), PreferManager.getLastSendNotificationTime())) {
                    PreferManager.setSendNotificationCount(0);
                }
                // With getCount 3, a fourth send on the same day is refused.
                if (PreferManager.getSendNotificationCount() >= textNotificationBean.getCount()) {
                    String message = XorUtil.xorStrings("", "");
                    String tag = coroutineScope.getClass().getSimpleName();
                    XorUtil.xorStrings("", "");
                    if (LogSwitch.isEnabled()) {
                        Logger.Tree tree = Logger.TREE;
                        StringBuilder builder = LogPrefix.create("", "", tree, "");
                        tree.log(LogLine.build("", "", LogTag.append(builder, ']', "[", tag), message, builder));
                    }
                    return Unit.INSTANCE;
                }
                // The time window comes from getTextTitle. It is split into range entries, and
                // each entry is split again into hour and minute.
                String[] ranges = (String[]) ((Collection) Splitter.split(textNotificationBean.getTextTitle(), new String[]{XorUtil.xorStrings("", "")})).toArray(new String[0]);
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                int rangeCount = ranges.length;
                boolean inTimeWindow = false;
                // The first entry is the start time, the second one the end time
                for (int index = 0; index < rangeCount; index++) {
                    String[] parts = (String[]) ((Collection) Splitter.split(ranges[index], new String[]{XorUtil.xorStrings("", "")})).toArray(new String[0]);
                    // Entries that do not split into exactly two parts, or whose parts are not
                    // integers, are skipped and leave the flag unchanged.
                    if (parts.length == 2) {
                        Integer rangeHour = StringsKt.toIntOrNull(parts[0]);
                        Integer rangeMinute = StringsKt.toIntOrNull(parts[1]);
                        if (rangeHour != null && rangeMinute != null) {
                            // Index 0 sets the flag when the start is at or before now. Index 1
                            // keeps it only if the start passed and the end is at or after now,
                            // and any later entry clears it. For example, 08:30-22:00 at 12:15 is
                            // inside, while at 07:00 the start check fails. A 22:00-06:00 window
                            // never matches, since both bounds are compared on the same day.
                            if (index == 0 && (rangeHour.intValue() < hour
                                    || rangeHour.intValue() == hour && rangeMinute.intValue() <= minute)) {
                                inTimeWindow = true;
                            } else {
                                if (index == 1 && (rangeHour.intValue() > hour
                                        || rangeHour.intValue() == hour && rangeMinute.intValue() >= minute) && inTimeWindow) {
                                    inTimeWindow = true;
                                    break;
                                }
                                inTimeWindow = false;
                            }
                        }
                    }
                }
                // Outside the window, or when no usable range exists, the run logs and returns
                // without sending.
                if (!inTimeWindow) {
                    String message = XorUtil.xorStrings("", "");
                    String tag = coroutineScope.getClass().getSimpleName();
                    XorUtil.xorStrings("", "");
                    if (LogSwitch.isEnabled()) {
                        Logger.Tree tree = Logger.TREE;
                        StringBuilder builder = LogPrefix.create("", "", tree, "");
                        tree.log(LogLine.build("", "", LogTag.append(builder, ']', "[", tag), message, builder));
                    }
                    return Unit.INSTANCE;
                } else {
                    List<String> titles = textNotificationBean.getTitles();
                    List<String> subtitles = textNotificationBean.getSubtitles();
                    // Both lists must be non-empty. The same random index picks from each, so
                    // subtitles needs at least as many entries as titles.
                    if (!(titles == null || titles.isEmpty()) && !(subtitles == null || subtitles.isEmpty())) {
                        int nextInt = Random.Default.nextInt(titles.size());
                        NotificationItem notificationItem = new NotificationItem(textNotificationBean.getImage(), titles.get(nextInt), subtitles.get(nextInt));
                        String channel = XorUtil.xorStrings("", "");
                        // Inline body of the remote-views helper, guarded by its own static
                        // patch-proxy check. When that check reports handled, the local build and
                        // post are skipped, but the count below still rises.
                        if (!PatchProxy.proxy(new Object[]{notificationItem, channel, LaunchActivity.class}, null,
                                RemoteViewsNotificationHelper.changeQuickRedirect, true, 4262,
                                new Class[]{NotificationItem.class, String.class, Class.class}, void.class).isSupported) {
                            Context context = IdiomApp.appContext;
                            RemoteViews views = new RemoteViews(context.getPackageName(),
                                    cn.lorrerel.cycqg.R.layout.layout_text_notification);
                            // IndexedSubscribe runs on the io scheduler with the item and context.
                            // Its result is delivered on the main thread to
                            // NotificationPostConsumer with the views and channel, and errors go
                            // to IndexedConsumer(1).
                            Observable.create(new IndexedSubscribe(3, notificationItem, context)).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new NotificationPostConsumer(views, notificationItem, channel), new IndexedConsumer(1));
                        }
                        // Raised once the post is scheduled rather than when it completes, so a
                        // post that later fails still counts toward the daily cap.
                        PreferManager.setSendNotificationCount(PreferManager.getSendNotificationCount() + 1);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    // Arity 2 matches the scope and continuation that invoke receives.
    public SendNoteNotification(Continuation<? super SendNoteNotification> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, continuation}, this, changeQuickRedirect, false, 4256, new Class[]{Object.class, Continuation.class}, Continuation.class);
        if (proxy.isSupported) {
            return (Continuation) proxy.result;
        }
        // Each call returns a new instance holding obj as its scope, so every run keeps its own
        // scope field.
        SendNoteNotification sendNoteNotification = new SendNoteNotification((Continuation) continuation);
        sendNoteNotification.scope = obj;
        return (Continuation<Unit>) (Continuation) sendNoteNotification;
    }
}
