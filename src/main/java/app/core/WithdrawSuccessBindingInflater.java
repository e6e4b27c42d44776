/*
 * Singleton inflater that builds the view binding for the withdraw-success dialog layout. The
 * generic three-argument invoke casts its arguments into the typed invoke. That method inflates
 * the layout, attaches it to the parent when asked, looks up ten required children, and wraps the
 * root plus six of them in a ViewContainer. A missing child ends in a NullPointerException
 * carrying that child's resource name. Patch proxy checks at three points can return a replacement
 * result instead.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.cycqg.R;

import com.aries.ui.view.radius.RadiusConstraintLayout;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class WithdrawSuccessBindingInflater extends FunctionReferenceBase implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final WithdrawSuccessBindingInflater INSTANCE = new WithdrawSuccessBindingInflater();

    public WithdrawSuccessBindingInflater() {
        super(3, ViewContainer.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, obj2, obj3}, this, changeQuickRedirect, false, 5091, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        // The third argument is cast and unboxed here, so it must be a non-null Boolean.
        return proxy.isSupported ? proxy.result : invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final ViewContainer invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The flag travels to the proxy as a Byte of 1 or 0, paired with Boolean.TYPE in the
        // parameter type array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 5090, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewContainer.class);
        if (proxy.isSupported) {
            return (ViewContainer) proxy.result;
        }
        // The inflater must be non-null, or the Kotlin check throws; the parent is dereferenced
        // only when attaching.
        Intrinsics.checkNotNullParameter(layoutInflater, XorUtil.xorStrings("", ""));
        // This static proxy stage can supply the finished binding before anything is inflated.
        PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, ViewContainer.changeQuickRedirect, true, 3839, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewContainer.class);
        if (inflateProxy.isSupported) {
            return (ViewContainer) inflateProxy.result;
        }
        // The view is inflated unattached and added by hand only when z is true, so the parent
        // must be non-null in that case; with z false, a non-null parent only supplies layout
        // parameters.
        View view = layoutInflater.inflate(R.layout.dialog_withdraw_success, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        // This stage can supply the binding for the already inflated view, skipping every child
        // lookup below.
        PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{view}, null, ViewContainer.changeQuickRedirect, true, 3840, new Class[]{View.class}, ViewContainer.class);
        if (bindProxy.isSupported) {
            return (ViewContainer) bindProxy.result;
        }
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.cl_withdraw_suc_tips;
        RadiusConstraintLayout clWithdrawSucTips = (RadiusConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_withdraw_suc_tips);
        if (clWithdrawSucTips != null) {
            missingId = R.id.lay;
            if ((RadiusLinearLayout) ViewBindings.findChildViewById(view, R.id.lay) != null) {
                missingId = R.id.rl_reward;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.rl_reward) != null) {
                    missingId = R.id.toolbar;
                    View toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        missingId = R.id.tv_btn;
                        TextView tvBtn = (TextView) ViewBindings.findChildViewById(view, R.id.tv_btn);
                        if (tvBtn != null) {
                            missingId = R.id.tv_name;
                            TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                            if (tvName != null) {
                                missingId = R.id.tv_reward;
                                TextView tvReward = (TextView) ViewBindings.findChildViewById(view, R.id.tv_reward);
                                if (tvReward != null) {
                                    missingId = R.id.tv_title;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                                        missingId = R.id.tv_wh_1;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_wh_1) != null) {
                                            missingId = R.id.tv_wh_2;
                                            TextView tvWh2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_wh_2);
                                            if (tvWh2 != null) {
                                                // The children lay, rl_reward, tv_title and tv_wh_1
                                                // are only checked for presence and are not kept;
                                                // the root must be a ConstraintLayout for this cast
                                                // to succeed.
                                                return new ViewContainer((ConstraintLayout) view, clWithdrawSucTips, toolbar, tvBtn, tvName, tvReward, tvWh2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if tv_btn is found but tv_name is
        // not, missingId holds R.id.tv_name and its resource name is appended to the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
    }
}
