/*
 * Builds the money pop-up animation on demand. invoke loads cash_up_anim from the stored context
 * and attaches a RewardTipAnimationListener bound to the stored RewardTipView. RewardTipView hands
 * this provider to a Kotlin lazy, so it runs at most once per view, and both amount texts then
 * share that one Animation.
 */
package com.jaldeto.rewardmore.view;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.lorrerel.cycqg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class MoneyAnimationProvider extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Context context;
    public final RewardTipView tipView;

    public MoneyAnimationProvider(Context context, RewardTipView tipView) {
        super(0);
        this.context = context;
        this.tipView = tipView;
    }

    @Override
    public final Object invoke() {
        Object animation;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5875, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // A second patch point covers the typed Animation builder that invoke wraps; when it is
        // patched, its result is returned and the resource is not loaded.
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5874, new Class[0], Animation.class);
        if (proxy2.isSupported) {
            animation = proxy2.result;
        } else {
            // Each call loads a fresh Animation. The listener is attached before the Animation is
            // returned, so it is in place before any view starts it.
            Animation loaded = AnimationUtils.loadAnimation(this.context, R.anim.cash_up_anim);
            loaded.setAnimationListener(new RewardTipAnimationListener(this.tipView));
            animation = loaded;
        }
        return animation;
    }
}
