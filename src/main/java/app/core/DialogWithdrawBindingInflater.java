/*
 * Builds a DialogWithdrawBinding by inflating dialog_red_withdraw, as a three-argument function
 * used through INSTANCE. The untyped invoke unboxes its arguments for the typed one, which a
 * redirect may answer at three points. Otherwise it inflates, attaches if asked, and looks up
 * thirteen child views in order. A labeled block replaces nesting: a failed lookup breaks out with
 * id holding the missing view's id, and the code after the block throws a NullPointerException
 * naming it. Seven found views become binding fields; the other six only have to exist.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.cycqg.R;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class DialogWithdrawBindingInflater extends FunctionReferenceBase implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A single shared instance; nothing in it changes between calls.
     */
    public static final DialogWithdrawBindingInflater INSTANCE = new DialogWithdrawBindingInflater();

    public DialogWithdrawBindingInflater() {
        super(3, DialogWithdrawBinding.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, obj2, obj3}, this, changeQuickRedirect, false, 4928, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // The third argument must be a non-null Boolean, or the cast or the unboxing throws.
        return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final DialogWithdrawBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4927, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogWithdrawBinding.class);
        if (proxy.isSupported) {
            return (DialogWithdrawBinding) proxy.result;
        }
        // Only the inflater is checked. viewGroup may be null when attachToParent is false, but
        // addView below throws if attaching was asked with no parent.
        NullCheck.checkNotNullParameter(layoutInflater, XorUtil.xorStrings("", ""));
        PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, DialogWithdrawBinding.changeQuickRedirect, true, 3791, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogWithdrawBinding.class);
        if (inflateProxy.isSupported) {
            return (DialogWithdrawBinding) inflateProxy.result;
        }
        // Inflating with attach false returns the layout's own root, the RadiusRelativeLayout cast
        // at the end; viewGroup, if given, still supplies layout parameters.
        View view = layoutInflater.inflate(R.layout.dialog_red_withdraw, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{view}, null, DialogWithdrawBinding.changeQuickRedirect, true, 3792, new Class[]{View.class}, DialogWithdrawBinding.class);
        if (bindProxy.isSupported) {
            return (DialogWithdrawBinding) bindProxy.result;
        }
        // Assigned before every lookup, so on leaving the block early it names the view that was
        // not found.
        int id;
        // The block can only end by returning a binding or by a break, and every break leads to
        // the throw after it.
        missingView:
        {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingView;
            }
            id = R.id.ll_amount;
            // Required but not kept in the binding; the same holds for ll_redpkg, scroll_view,
            // toolbar, tv_list_title and tv_title.
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.ll_redpkg;
            if ((RadiusLinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.rlv_list;
            RecyclerView rlvList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rlvList == null) {
                break missingView;
            }
            id = R.id.scroll_view;
            if ((ScrollView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.toolbar;
            if ((RadiusFrameLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_desc;
            RadiusTextView tvDesc = (RadiusTextView) ViewBindings.findChildViewById(view, id);
            if (tvDesc == null) {
                break missingView;
            }
            id = R.id.tv_list_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_notice;
            RadiusTextView tvNotice = (RadiusTextView) ViewBindings.findChildViewById(view, id);
            if (tvNotice == null) {
                break missingView;
            }
            id = R.id.tv_record;
            TextView tvRecord = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvRecord == null) {
                break missingView;
            }
            id = R.id.tv_red_cash;
            TextView tvRedCash = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvRedCash == null) {
                break missingView;
            }
            id = R.id.tv_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_withdraw_tip;
            TextView tvWithdrawTip = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvWithdrawTip == null) {
                break missingView;
            }
            // Kept views go in constructor order, so tv_desc becomes tvWithdraw, tv_red_cash
            // becomes tvBalance and tv_withdraw_tip becomes tvTip.
            return new DialogWithdrawBinding((RadiusRelativeLayout) view, ivClose, rlvList, tvDesc, tvNotice, tvRecord, tvRedCash, tvWithdrawTip);
        }
        // Example: if tv_notice is absent, the first eight lookups pass, id is R.id.tv_notice, and
        // its full resource name ending in id/tv_notice goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
    }
}
