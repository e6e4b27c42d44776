/*
 * Turns a status request for an id and type into a ProgressEvent. fetchAsync calls the API with a
 * 5000 ms timeout on the IO scheduler and hands the result to the listener on the main thread. A
 * reply with code 200 yields a success event carrying the non-negative result value, and any other
 * code or error yields a failure event with value 0 and a message. fetchBlocking wraps fetchAsync
 * with a latch so it can return one event, and falls back to a default failed event if no callback
 * arrives within 5000 ms. Each method and callback first offers its call to PatchProxy, and a
 * supported result replaces the rest of the body.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkFetcher {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static ProgressEvent fetchBlocking(int type, long id) {
        Object[] args = {new Long(id), new Integer(type)};
        boolean finished = false;
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] types = {Long.TYPE, Integer.TYPE};
        Class returnType = ProgressEvent.class;
        // When the patch hook for this signature reports supported, its result is returned and no
        // request is made.
        PatchProxyResult proxy = PatchProxy.proxy(args, (Object) null, redirect, true, 4718, types, returnType);
        if (proxy.isSupported) {
            return (ProgressEvent) proxy.result;
        }
        // Two further hooks, keyed by other ids and argument lists that add fixed extra values,
        // can each supply the event before the real fetch runs.
        PatchProxyResult defaultProxy = PatchProxy.proxy(new Object[]{new Long(id), new Integer(type), new Long(0L), new Integer(4), null}, (Object) null, changeQuickRedirect, true, 4717, new Class[]{Long.TYPE, Integer.TYPE, Long.TYPE, Integer.TYPE, Object.class}, ProgressEvent.class);
        ProgressEvent event;
        if (defaultProxy.isSupported) {
            event = (ProgressEvent) defaultProxy.result;
        } else {
            PatchProxyResult timeoutProxy = PatchProxy.proxy(new Object[]{new Long(id), new Integer(type), new Long(5000L)}, (Object) null, changeQuickRedirect, true, 4716, new Class[]{Long.TYPE, Integer.TYPE, Long.TYPE}, ProgressEvent.class);
            if (timeoutProxy.isSupported) {
                event = (ProgressEvent) timeoutProxy.result;
            } else {
                // The holder starts as a failed, zero-valued event, so a non-null value exists
                // even when no callback ever arrives.
                AtomicReference result = new AtomicReference(new ProgressEvent(0L, XorUtil.xorStrings("", ""), false));
                CountDownLatch latch = new CountDownLatch(1);
                // The adapter receives both the holder and the latch, and the wait below depends
                // on it. Calling this on the main thread stalls the callback, which is delivered
                // there, until the wait ends.
                fetchAsync(id, type, new ListenerAdapter(result, latch));
                // Wait up to five seconds for the asynchronous callback
                try {
                    finished = latch.await(5000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException unused) {
                    // Restores the interrupt flag so callers can still see it; finished stays
                    // false, so an interrupt is handled like a timeout.
                    Thread.currentThread().interrupt();
                    XorUtil.xorStrings("", "");
                    XorUtil.xorStrings("", "");
                    ChangeQuickRedirect logRedirect = LogHelper.changeQuickRedirect;
                }
                // Reached on timeout or interrupt; the event returned is whatever the holder then
                // contains.
                if (!finished) {
                    XorUtil.xorStrings("", "");
                    XorUtil.xorStrings("", "");
                    XorUtil.xorStrings("", "");
                    ChangeQuickRedirect logRedirect = LogHelper.changeQuickRedirect;
                }
                Object current = result.get();
                // Throws if the holder is null, which cannot happen while it starts non-null.
                Intrinsics.checkNotNull(current, XorUtil.xorStrings("", ""));
                event = (ProgressEvent) current;
            }
        }
        return event;
    }

    public static void fetchAsync(long id, int type, ProgressListener listener) {
        if (PatchProxy.proxy(new Object[]{new Long(id), new Integer(type), listener}, (Object) null, changeQuickRedirect, true, 4715, new Class[]{Long.TYPE, Integer.TYPE, ProgressListener.class}, Void.TYPE).isSupported) {
            return;
        }
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        ChangeQuickRedirect logRedirect = LogHelper.changeQuickRedirect;
        // The timeout applies to the upstream call, so a slow reply ends in the error consumer
        // instead of blocking.
        RepoProvider.getInstance().getApi().fetchStatus(id, type).timeout(5000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) new Consumer() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public final void accept(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 4720, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                ApiResponse response = (ApiResponse) o;
                if (!PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 4719, new Class[]{ApiResponse.class}, Void.TYPE).isSupported) {
                    BaseResponse message = response.getMessage();
                    // With no message object the code stays -1, which can never match 200 and so
                    // produces a failure event.
                    int code = -1;
                    if (message != null) {
                        code = message.getCode();
                    }
                    Long l = (Long) response.getResult();
                    long value = 0;
                    // A null result becomes 0 and a negative one is clamped to 0; for example -5
                    // gives 0 and 42 gives 42.
                    long raw = l == null ? 0 : l.longValue();
                    if (raw >= 0) {
                        value = raw;
                    }
                    // Only code 200 counts as success, and the value is then reported with an
                    // empty message.
                    if (code == 200) {
                        XorUtil.xorStrings("", "");
                        XorUtil.xorStrings("", "");
                        XorUtil.xorStrings("", "");
                        XorUtil.xorStrings("", "");
                        ChangeQuickRedirect successRedirect = LogHelper.changeQuickRedirect;
                        listener.onProgress(new ProgressEvent(value, "", true));
                    } else {
                        BaseResponse message3 = response.getMessage();
                        String messageInfo = message3 == null ? null : message3.getMessageInfo();
                        if (messageInfo == null) {
                            // Without a message text, the fallback is a fixed prefix followed by
                            // the code; for example a missing message object gives the prefix
                            // followed by -1.
                            messageInfo = XorUtil.xorStrings("", "") + code;
                        }
                        XorUtil.xorStrings("", "");
                        XorUtil.xorStrings("", "");
                        XorUtil.xorStrings("", "");
                        XorUtil.xorStrings("", "");
                        XorUtil.xorStrings("", "");
                        ChangeQuickRedirect failureRedirect = LogHelper.changeQuickRedirect;
                        listener.onProgress(new ProgressEvent(0, messageInfo, false));
                    }
                }
            }
        }, new Consumer() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public final void accept(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 4722, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Network errors and the TimeoutException from the timeout operator both arrive
                // here.
                Throwable th = (Throwable) o;
                if (!PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 4721, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    String msg = th.getMessage();
                    ProgressListener progressListener = listener;
                    // 防止 null
                    String text = msg == null ? XorUtil.xorStrings("", "") : msg;
                    XorUtil.xorStrings("", "");
                    XorUtil.xorStrings("", "");
                    XorUtil.xorStrings("", "");
                    XorUtil.xorStrings("", "");
                    ChangeQuickRedirect errorRedirect = LogHelper.changeQuickRedirect;
                    // Errors always give value 0 and a false flag, the same form as the non-200
                    // path.
                    ProgressEvent event = new ProgressEvent(0, text, false);
                    progressListener.onProgress(event);
                }
            }
        });
    }
}
