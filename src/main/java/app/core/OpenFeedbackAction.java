/*
 * Singleton one-argument Kotlin function that takes an Activity, opens the feedback screen from it
 * and returns Unit; two patch checks can divert the call before any work is done.
 */
package app.core;

import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;

import com.jaldeto.rewardmore.ui.FeedBackActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

public final class OpenFeedbackAction extends LambdaBase implements Function1 {

    public static final OpenFeedbackAction INSTANCE = new OpenFeedbackAction();
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final Object invoke(Object o) {
        // The outer check can replace invoke entirely and supply its own result.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this,
                changeQuickRedirect, false, 2470, new Class[]{Object.class},
                Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // An argument that is not an Activity throws ClassCastException here.
        Activity it = (Activity) o;
        // The inner check covers only the typed body, so a patch can suppress the launch while
        // invoke still returns Unit.
        if (!PatchProxy.proxy(new Object[]{it}, this,
                changeQuickRedirect, false, 2469, new Class[]{Activity.class},
                Void.TYPE).isSupported) {
            ParamChecks.checkParameter(it, XorUtil.xorStrings("", ""));
            it.startActivity(new Intent(it, FeedBackActivity.class));
        }
        return Unit.INSTANCE;
    }

    public OpenFeedbackAction() {
        super(1);
    }

}
