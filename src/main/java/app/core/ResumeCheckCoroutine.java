/*
 * Suspend lambda tied to a LoginFragment: it waits three seconds and then, if the fragment's
 * loginInProgress and resumed flags are both set, dismisses and clears its loading dialog when
 * that dialog is attached. create builds a fresh copy bound to the same fragment, invoke creates
 * one and starts it, and invokeSuspend is the state machine that the delay resumes. Each entry
 * point first asks the Robust patch proxy and returns the proxy's result when it is supported.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;

import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jaldeto.rewardmore.page.login.WxLoginFragment$onFragmentResume$1", f = "WxLoginFragment.kt", l = 286, m = "invokeSuspend")
public final class ResumeCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int label;
    /**
     * Fragment whose flags and loading dialog are read after the delay; every copy made by create
     * shares this same fragment.
     */
    public final LoginFragment loginFragment;

    public ResumeCheckCoroutine(LoginFragment login, Continuation<? super ResumeCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.loginFragment = login;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, continuation}, this, changeQuickRedirect, false, 4445, new Class[]{Object.class, Continuation.class}, Continuation.class);
        // Each call returns a new instance whose label starts at 0, so every run of the body
        // begins at the delay.
        return proxy.isSupported ? (Continuation) proxy.result : (Continuation<Unit>) (Continuation) new ResumeCheckCoroutine(this.loginFragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, obj2}, this, changeQuickRedirect, false, 4447, new Class[]{Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{scope, continuation}, this, changeQuickRedirect, false, 4446, new Class[]{CoroutineScope.class, Continuation.class}, Object.class);
        // The body runs on the freshly created instance, not on this one, with Unit as the initial
        // result.
        return proxy2.isSupported ? proxy2.result : ((ResumeCheckCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 4444, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 means not yet started, label 1 means resumed after the delay, and any other
        // label is an illegal state.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(XorUtil.xorStrings("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The label is set before delaying, so when the delay resumes this method the label-1
            // branch runs and the check below follows without waiting again; a suspended delay
            // hands COROUTINE_SUSPENDED back to the caller.
            this.label = 1;
            if (DelayKt.delay(3000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        LoginFragment login = this.loginFragment;
        // Both flags are read only after the wait, so changes made during the three seconds decide
        // the outcome; the dialog is dismissed only while it is added, and the field is cleared
        // afterwards.
        if (login.loginInProgress && login.resumed) {
            Fragment fragment = login.loadingDialog;
            if (fragment != null && fragment.isAdded()) {
                LoginDialogFragment dialog = login.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                login.loadingDialog = null;
            }
        }
        return Unit.INSTANCE;
    }
}
