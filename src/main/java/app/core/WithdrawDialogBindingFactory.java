/*
 * Inflates the emergent-withdraw dialog layout and binds its three child views into a
 * DialogEmergentWithdrawBinding, exposed as a three-argument function of inflater, parent and
 * attach flag. Before each stage it asks PatchProxy whether a patch takes over that call, and
 * returns the patched result if so. A missing child view ends in a NullPointerException naming
 * that view's resource.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.AdaptedFunctionReference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class WithdrawDialogBindingFactory extends AdaptedFunctionReference implements Function3 {
    /**
     * Handle that PatchProxy consults for this class; the first two proxy calls below pass it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final WithdrawDialogBindingFactory INSTANCE = new WithdrawDialogBindingFactory();

    public WithdrawDialogBindingFactory() {
        // The arity of 3 matches invoke, and the binding class is the owner the function reference
        // points at.
        super(3, DialogEmergentWithdrawBinding.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // Checks are layered: first the untyped entry point, then the typed overload, then the
        // binding's own static inflate step and bind step, following the stages the plain code
        // goes through.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflaterArg, parentArg, attachArg}, this, changeQuickRedirect, false, 3996, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean z = ((Boolean) attachArg).booleanValue();
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 3995, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogEmergentWithdrawBinding.class);
        if (typedProxy.isSupported) {
            return (DialogEmergentWithdrawBinding) typedProxy.result;
        }
        Intrinsics.checkNotNullParameter(layoutInflater, XorUtil.xorStrings("", ""));
        PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, DialogEmergentWithdrawBinding.changeQuickRedirect, true, 3763, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogEmergentWithdrawBinding.class);
        if (inflateProxy.isSupported) {
            return (DialogEmergentWithdrawBinding) inflateProxy.result;
        }
        // Inflation never attaches the view directly. Attaching happens afterwards and only when
        // the flag is true, so a null parent works only with a false flag.
        View view = layoutInflater.inflate(cn.lorrerel.cycqg.R.layout.dialog_emergent_withdraw, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{view}, null, DialogEmergentWithdrawBinding.changeQuickRedirect, true, 3764, new Class[]{View.class}, DialogEmergentWithdrawBinding.class);
        if (bindProxy.isSupported) {
            return (DialogEmergentWithdrawBinding) bindProxy.result;
        }
        // id of the child view being looked up, reported if it is missing
        int id = cn.lorrerel.cycqg.R.id.tv_num;
        // Views are looked up in the order tv_num, tv_sure, tv_tips, and id moves forward just
        // before each lookup. If tv_num exists but tv_sure does not, the error names tv_sure.
        TextView tvNum = (TextView) ViewBindings.findChildViewById(view, cn.lorrerel.cycqg.R.id.tv_num);
        if (tvNum != null) {
            id = cn.lorrerel.cycqg.R.id.tv_sure;
            RadiusTextView tvSure = (RadiusTextView) ViewBindings.findChildViewById(view, cn.lorrerel.cycqg.R.id.tv_sure);
            if (tvSure != null) {
                id = cn.lorrerel.cycqg.R.id.tv_tips;
                TextView tvTips = (TextView) ViewBindings.findChildViewById(view, cn.lorrerel.cycqg.R.id.tv_tips);
                if (tvTips != null) {
                    // The layout root must be a LinearLayout or this cast fails.
                    return new DialogEmergentWithdrawBinding((LinearLayout) view, tvNum, tvSure, tvTips);
                }
            }
        }
        // Reached only when a lookup returned null. The message is the XorUtil prefix with the
        // missing view's resource name appended.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
    }
}
