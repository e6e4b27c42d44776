/*
 * Inflates the dialog_check layout and binds its three child views into a DialogCheckBinding,
 * exposed as a three-argument function through one shared INSTANCE. Before doing the work itself,
 * invoke checks PatchProxy four times: the untyped entry, the typed entry, then
 * DialogCheckBinding's own inflate and bind entries. Whichever registered redirect reports support
 * first supplies the result. Otherwise it inflates the layout, attaches it on request and looks up
 * the views in a fixed order, throwing NullPointerException with the full resource name of the
 * first view that is missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.lorrerel.cycqg.R;

import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class CheckDialogBindingInflater extends FunctionReferenceBase implements Function3 {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final CheckDialogBindingInflater INSTANCE;

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // If a redirect on changeQuickRedirect supports this call, its result is returned and
        // nothing is inflated.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflaterArg, parentArg, attachArg}, this, changeQuickRedirect, false, 5387, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // The Boolean is reduced to 0 or 1 so it can be handed to the typed proxy as a Byte for
        // its boolean parameter, and tested later against zero.
        int attachToParent = ((Boolean) attachArg).booleanValue() ? 1 : 0;
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) attachToParent)}, this, changeQuickRedirect, false, 5386, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogCheckBinding.class);
        if (typedResult.isSupported) {
            return (DialogCheckBinding) typedResult.result;
        }
        // Null target and the static flag route this check to DialogCheckBinding's own redirect
        // field, not this object's.
        PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) attachToParent)}, null, DialogCheckBinding.changeQuickRedirect, true, 3751, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogCheckBinding.class);
        if (inflateResult.isSupported) {
            return (DialogCheckBinding) inflateResult.result;
        }
        // Inflating with attach set to false and then calling addView only when asked has the same
        // effect as passing the flag to inflate.
        View root = inflater.inflate(R.layout.dialog_check, parent, false);
        if (attachToParent != 0) {
            parent.addView(root);
        }
        PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{root}, null, DialogCheckBinding.changeQuickRedirect, true, 3752, new Class[]{View.class}, DialogCheckBinding.class);
        if (bindResult.isSupported) {
            return (DialogCheckBinding) bindResult.result;
        }
        // 记录当前查找的控件 id，找不到时用于报错
        int missingId = R.id.welcome_btn_approve;
        // missingId is advanced just before each lookup. For example, if the approve button is
        // found but the not-approve button is not, the throw reports welcome_btn_not_approve.
        RadiusTextView approveButton = (RadiusTextView) ViewBindings.findChildViewById(root, R.id.welcome_btn_approve);
        if (approveButton != null) {
            missingId = R.id.welcome_btn_not_approve;
            RadiusTextView notApproveButton = (RadiusTextView) ViewBindings.findChildViewById(root, R.id.welcome_btn_not_approve);
            if (notApproveButton != null) {
                missingId = R.id.welcome_privacy_text;
                TextView privacyText = (TextView) ViewBindings.findChildViewById(root, R.id.welcome_privacy_text);
                if (privacyText != null) {
                    // The root is cast to FrameLayout, so a layout whose root is another type
                    // fails here with ClassCastException.
                    return new DialogCheckBinding((FrameLayout) root, approveButton, notApproveButton, privacyText);
                }
            }
        }
        // getResourceName returns the package-qualified name in the form package:type/entry, which
        // is appended to the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
    }

    static {
        // Created once at class initialisation; every caller of getBindingInflater receives this
        // same object.
        CheckDialogBindingInflater inflater = new CheckDialogBindingInflater();
        INSTANCE = inflater;
    }

    public CheckDialogBindingInflater() {
        // The first argument 3 is the arity and matches the Function3 contract that invoke
        // implements.
        super(3, DialogCheckBinding.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
    }
}
