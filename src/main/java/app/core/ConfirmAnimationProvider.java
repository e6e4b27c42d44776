/*
 * Supplies the confirm animation as a no-argument function: the shared singleton loads the
 * with_confirm_anim resource with the application context each time invoke runs, so a caller such
 * as a Lazy keeps the one loaded instance.
 */
package app.core;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class ConfirmAnimationProvider extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ConfirmAnimationProvider INSTANCE = new ConfirmAnimationProvider();

    public ConfirmAnimationProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Two patch checks come first, the Object-typed entry and then the Animation-typed one;
        // either one, when supported, returns its result instead of loading the resource.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5033, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5032, new Class[0], Animation.class);
        if (proxy2.isSupported) {
            return (Animation) proxy2.result;
        }
        Animation animation = AnimationUtils.loadAnimation(EventBusManager.getAppContext(), cn.lorrerel.cycqg.R.anim.with_confirm_anim);
        return animation;
    }
}
