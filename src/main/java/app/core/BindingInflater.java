/*
 * Inflates the withdraw dialog layout and turns it into a WxWithdrawBinding, serving as the
 * three-argument inflater function the dialog fragment returns from getBindingInflater. invoke
 * unpacks the inflater, parent and attach flag, and gives installed Robust patches three chances
 * to supply the binding. It then inflates, optionally attaches, and checks that each required
 * child view exists. The views found are handed to the binding constructor, while the first absent
 * one aborts the call with a NullPointerException naming its resource. One shared INSTANCE serves
 * all callers and keeps no per-call state.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.cycqg.R;

import com.airbnb.lottie.LottieAnimationView;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

/**
 * Function3 with raw Object arguments, so callers must pass a LayoutInflater, a ViewGroup and a
 * Boolean in that order or the casts below throw ClassCastException.
 */
public final class BindingInflater extends FunctionReferenceBase implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final BindingInflater INSTANCE = new BindingInflater();

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object attach) {
        Object[] objArr = {layoutInflater, viewGroup, attach};
        // Each PatchProxy.proxy call offers the arguments to a Robust patch registered under the
        // given method number; when isSupported is true the patch's result replaces the rest of
        // the method.
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 5189, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        boolean attachToParent = ((Boolean) attach).booleanValue();
        // The flag travels to the patch layer boxed as a Byte, 1 or 0, while the Class array still
        // declares boolean.
        byte attachFlag = attachToParent ? (byte) 1 : (byte) 0;

        // Second chance: a patch of the typed method, number 5188, identified by the real
        // parameter types instead of Object.
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachFlag)}, this,
                changeQuickRedirect, false, 5188, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
                WxWithdrawBinding.class);
        if (typedResult.isSupported) {
            return (WxWithdrawBinding) typedResult.result;
        }
        // Third chance: a patch of the binding's static inflate, called with a null receiver, the
        // static flag true and WxWithdrawBinding's own redirect field.
        PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachFlag)}, null,
                WxWithdrawBinding.changeQuickRedirect, true, 3847,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, WxWithdrawBinding.class);
        if (inflateResult.isSupported) {
            return (WxWithdrawBinding) inflateResult.result;
        }
        // Inflation never attaches directly; the parent only supplies layout parameters, and the
        // view is added by hand when the flag is true, so attach true with a null parent throws
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.dialog_wx_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Last patch check, for the binding's static bind of an inflated view; it runs after any
        // attach, so a patched bind sees the final view tree.
        PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{view}, null, WxWithdrawBinding.changeQuickRedirect,
                true, 3848, new Class[]{View.class}, WxWithdrawBinding.class);
        if (bindResult.isSupported) {
            return (WxWithdrawBinding) bindResult.result;
        }

        // Every required child is looked up in turn; the first missing one is reported by name
        int missingId = R.id.fl_list;
        lookup:
        {
            // Some children, such as fl_list and fl_top, only have to exist; their references are
            // not passed to the binding.
            if (ViewBindings.findChildViewById(view, R.id.fl_list) == null) {
                break lookup;
            }
            missingId = R.id.fl_top;
            if (ViewBindings.findChildViewById(view, R.id.fl_top) == null) {
                break lookup;
            }
            missingId = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(view, R.id.iv_close);
            if (ivClose == null) {
                break lookup;
            }
            missingId = R.id.iv_guide;
            LottieAnimationView ivGuide = ViewBindings.findChildViewById(view, R.id.iv_guide);
            if (ivGuide == null) {
                break lookup;
            }
            missingId = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(view, R.id.iv_left);
            if (ivLeft == null) {
                break lookup;
            }
            missingId = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(view, R.id.iv_right);
            if (ivRight == null) {
                break lookup;
            }
            missingId = R.id.lin_page;
            if (ViewBindings.findChildViewById(view, R.id.lin_page) == null) {
                break lookup;
            }
            missingId = R.id.rl_wx_with;
            RadiusTextView rlWxWith = ViewBindings.findChildViewById(view, R.id.rl_wx_with);
            if (rlWxWith == null) {
                break lookup;
            }
            missingId = R.id.rlv_list;
            RecyclerView rlvList = ViewBindings.findChildViewById(view, R.id.rlv_list);
            if (rlvList == null) {
                break lookup;
            }
            missingId = R.id.toolbar;
            FrameLayout toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) {
                break lookup;
            }
            missingId = R.id.tv_account;
            if (ViewBindings.findChildViewById(view, R.id.tv_account) == null) {
                break lookup;
            }
            missingId = R.id.tv_channel;
            if (ViewBindings.findChildViewById(view, R.id.tv_channel) == null) {
                break lookup;
            }
            missingId = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(view, R.id.tv_name);
            if (tvName == null) {
                break lookup;
            }
            missingId = R.id.tv_page;
            TextView tvPage = ViewBindings.findChildViewById(view, R.id.tv_page);
            if (tvPage == null) {
                break lookup;
            }
            missingId = R.id.tv_record;
            if (ViewBindings.findChildViewById(view, R.id.tv_record) == null) {
                break lookup;
            }
            missingId = R.id.tv_withdraw_tip;
            TextView tvWithdrawTip = ViewBindings.findChildViewById(view, R.id.tv_withdraw_tip);
            if (tvWithdrawTip == null) {
                break lookup;
            }
            missingId = R.id.tv_wx_cash;
            TextView tvWxCash = ViewBindings.findChildViewById(view, R.id.tv_wx_cash);
            if (tvWxCash == null) {
                break lookup;
            }
            missingId = R.id.tv_wx_pass_stage_notice;
            TextView tvWxPassStageNotice = ViewBindings.findChildViewById(view, R.id.tv_wx_pass_stage_notice);
            if (tvWxPassStageNotice == null) {
                break lookup;
            }
            missingId = R.id.tv_wx_title;
            if (ViewBindings.findChildViewById(view, R.id.tv_wx_title) == null) {
                break lookup;
            }
            missingId = R.id.tv_wx_with_notice;
            TextView tvWxWithNotice = ViewBindings.findChildViewById(view, R.id.tv_wx_with_notice);
            if (tvWxWithNotice == null) {
                break lookup;
            }
            // Fourteen arguments: the root, which must be a RadiusRelativeLayout or the cast
            // throws ClassCastException, and the thirteen views kept above, in lookup order.
            return new WxWithdrawBinding((RadiusRelativeLayout) view, ivClose, ivGuide, ivLeft, ivRight, rlWxWith,
                    rlvList, toolbar, tvName, tvPage, tvWithdrawTip, tvWxCash, tvWxPassStageNotice, tvWxWithNotice);
        }
        // Reached only through a break: getResourceName turns the failing id into its full
        // resource name, which is appended to a fixed message prefix.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
    }

    /**
     * Arity 3 matches Function3, and the class argument names WxWithdrawBinding as the owner of
     * the referenced function.
     */
    public BindingInflater() {
        super(3, WxWithdrawBinding.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
    }
}
