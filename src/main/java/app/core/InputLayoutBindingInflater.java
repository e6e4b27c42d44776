/*
 * Inflates the feedback dialog layout into an InputLayoutBinding and exposes that as a
 * three-argument function object, shared through INSTANCE. Each stage first asks PatchProxy for a
 * replacement result and returns it when isSupported is set, else runs the body. The body
 * inflates, optionally attaches, then looks up each required child in order and throws a
 * NullPointerException naming the first one missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.cycqg.R;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

/**
 * @noinspection ALL
 */
public final class InputLayoutBindingInflater extends FunctionReferenceBase implements Function3 {
    public static  ChangeQuickRedirect changeQuickRedirect;
    public static final InputLayoutBindingInflater INSTANCE = new InputLayoutBindingInflater();

    public InputLayoutBindingInflater() {
        // Arity 3 matches Function3's invoke(inflater, parent, attach).
        super(3, InputLayoutBinding.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
    }

    @Override
    public InputLayoutBinding invoke(Object layoutInflater, Object viewGroup, Object bool) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, bool}, this, changeQuickRedirect, false, 4841, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        return proxy.isSupported ? (InputLayoutBinding) proxy.result : invoke((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, ((Boolean) bool).booleanValue());
    }

    public InputLayoutBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The flag travels to the proxy as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 4840, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, InputLayoutBinding.class);
        if (proxy.isSupported) {
            return (InputLayoutBinding) proxy.result;
        }
        NullChecks.checkParameter(inflater, XorUtil.xorStrings("", ""));
        PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, InputLayoutBinding.changeQuickRedirect, true, 3771, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, InputLayoutBinding.class);
        if (inflateProxy.isSupported) {
            return (InputLayoutBinding) inflateProxy.result;
        }
        // Inflates unattached and adds the view itself below, so the binding's root is the
        // inflated layout whether or not it is attached; attaching needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{view}, null, InputLayoutBinding.changeQuickRedirect, true, 3772, new Class[]{View.class}, InputLayoutBinding.class);
        if (bindProxy.isSupported) {
            return (InputLayoutBinding) bindProxy.result;
        }
        // Tracks the id of the first child view that is missing
        int missingId = R.id.et_connect;
        RadiusEditText connectText = (RadiusEditText) ViewBindings.findChildViewById(view, R.id.et_connect);
        if (connectText != null) {
            missingId = R.id.et_feedback;
            RadiusEditText feedbackText = (RadiusEditText) ViewBindings.findChildViewById(view, R.id.et_feedback);
            if (feedbackText != null) {
                missingId = R.id.iv_close;
                ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                if (closeView != null) {
                    missingId = R.id.ll_content;
                    // ll_content has to be present, though the binding keeps no reference to it.
                    if ((RadiusLinearLayout) ViewBindings.findChildViewById(view, R.id.ll_content) != null) {
                        missingId = R.id.tx_submit;
                        TextView submitView = (TextView) ViewBindings.findChildViewById(view, R.id.tx_submit);
                        if (submitView != null) {
                            // The layout's top view must be a ConstraintLayout for this cast.
                            return new InputLayoutBinding((ConstraintLayout) view, connectText, feedbackText, closeView, submitView);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the missing id, appended to the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
    }
}
