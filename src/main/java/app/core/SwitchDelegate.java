/*
 * One adapter class serves many callback interfaces: each instance pairs a kind code with a target
 * object, and each interface method casts target to the type it expects and forwards to it. Some
 * methods branch on kind, so the constructor's pair must suit the interface the instance is handed
 * to, or the cast fails at runtime. Two methods carry their own logic: subscribe gathers device
 * identifiers into a one-shot map, and onResult retries an empty result with a delay and a counter
 * kept in SharedPreferences.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.Camera2CapturePipeline;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.CameraController;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class SwitchDelegate implements CallbackToFutureAdapter.Resolver, Function, DoubleFunction, EventDispatcher.Event, com.google.android.exoplayer2.source.Oooo000.OooO00o, SdkInitializer.Callback, ObservableOnSubscribe {
    public final int kind;
    public final Object target;

    @Override
    public final void invoke(Object object) {
        // Only kind 6 forwards; every other kind ignores the call.
        switch (kind) {
            case 6:
                ((com.google.android.exoplayer2.o0Oo0oo.OooO0O0) object).旞莍癡(((com.google.android.exoplayer2.OooOOOO) target).駭鑈趘薑衈講堍趃軏);
                return;
            default:
                return;
        }
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        IdiomApp app = (IdiomApp) target;
        ChangeQuickRedirect changeQuickRedirect = IdiomApp.changeQuickRedirect;
        // The body runs only when the patch proxy does not take over the call.
        if (!PatchProxy.proxy(new Object[]{observableEmitter}, app, IdiomApp.changeQuickRedirect, false, 2678,
                new Class[]{ObservableEmitter.class}, void.class).isSupported) {
            try {
                String deviceId = DeviceInfo.getDeviceId(app);
                String androidId = DeviceInfo.getAndroidId(app);
                String oaid = DeviceInfo.getOaid(app);
                String imei = DeviceInfo.getImei(app);
                // All four identifiers are read and encoded before the map is filled, so a failure
                // in any lookup reaches onError and nothing is emitted.
                HashMap<String, String> params = new HashMap<>();
                String encodedDeviceId = StringEncoder.encode(deviceId);
                String encodedAndroidId = StringEncoder.encode(androidId);
                String encodedOaid = StringEncoder.encode(oaid);
                String encodedImei = StringEncoder.encode(imei);
                params.put(XorUtil.xorStrings("", ""), encodedDeviceId);
                params.put(XorUtil.xorStrings("", ""), encodedAndroidId);
                params.put(XorUtil.xorStrings("", ""), encodedOaid);
                params.put(XorUtil.xorStrings("", ""), encodedImei);
                // The fifth entry stamps the current wall-clock time in milliseconds.
                params.put(XorUtil.xorStrings("", ""), String.valueOf(System.currentTimeMillis()));
                // Emits exactly one map, then completes.
                observableEmitter.onNext(params);
                observableEmitter.onComplete();
            } catch (Exception e) {
                observableEmitter.onError(e);
            }
        }
    }

    @Override
    public final void onResult(String str, boolean z) {
        SdkInitRunnable runnable = (SdkInitRunnable) target;
        int delaySeconds = 2;
        if (!PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0), str}, runnable,
                SdkInitRunnable.changeQuickRedirect, false, 2337, new Class[]{boolean.class, String.class},
                void.class).isSupported) {
            ChangeQuickRedirect changeQuickRedirect = OpenIdHelper.changeQuickRedirect;
            boolean empty = TextUtils.isEmpty(str);
            IdCallback callback = runnable.callback;
            // Retrying applies only when the result is empty and z is true; otherwise the callback
            // receives str unchanged.
            if (empty && z) {
                Context context = runnable.context;
                int retryCount = context.getSharedPreferences("openid_prefs", 0).getInt("key_retry_count", 0);
                // Back off 2, 4 and 6 seconds for the first three retries.
                if (retryCount != 0) {
                    delaySeconds = retryCount == 1 ? 4 : retryCount == 2 ? 6 : 0;
                }
                // Example: a stored count of 1 sleeps 4 s, stores 2 and requests again without
                // calling the callback; once the count reaches 3, the callback gets null. The
                // count is never reset here.
                if (retryCount < 3) {
                    try {
                        // Sleeps on the calling thread, blocking it for up to 6 seconds.
                        TimeUnit.SECONDS.sleep(delaySeconds);
                        context.getSharedPreferences("openid_prefs", 0).edit().putInt("key_retry_count", retryCount + 1).apply();
                        runnable.requestId();
                        return;
                    } catch (InterruptedException e) {
                        if (callback == null) {
                            return;
                        }
                    }
                } else if (callback == null) {
                    return;
                }
                callback.onResult(null);
            } else if (callback != null) {
                callback.onResult(str);
            }
        }
    }

    public SwitchDelegate(Object obj, int i) {
        kind = i;
        target = obj;
    }

    /**
     * Ignores kind; target must be a CameraController.
     */
    @Override
    public final Object apply(Object object) {
        return CameraController.刻槒唱镧詴((CameraController) target, (ProcessCameraProvider) object);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kinds 0 to 2 select a target type; any other kind, including 6, is treated as
        // ExtensionsManager.
        switch (kind) {
            case 0:
                return Camera2CapturePipeline.TorchTask.刻槒唱镧詴((Camera2CapturePipeline.TorchTask) target, completer);
            case 1:
                return CameraX.肌緭((CameraX) target, completer);
            case 2:
                return Futures.肌緭((PendingFuture) target, completer);
            default:
                return ExtensionsManager.刻槒唱镧詴((ExtensionsManager) target, completer);
        }
    }

    /**
     * Ignores kind; target must be a Function1.
     */
    @Override
    public final double invoke(double d) {
        return Rgb.睳堋弗粥辊惶((Function1) target, d);
    }
}
