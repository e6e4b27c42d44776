/*
 * Builds a LoginCheckBinding from the wx_login_check_dialog layout and offers it through the
 * shared INSTANCE as a three-argument function taking a LayoutInflater, a parent ViewGroup and an
 * attach flag. Three nested PatchProxy checks let a hot-fix patch return the binding instead:
 * first on this object, then twice on LoginCheckBinding's static redirect. Without a patch, the
 * layout is inflated detached and added to the parent only when asked. Its three TextViews are
 * then looked up in turn, and the first one missing ends in a NullPointerException whose message
 * ends with that view's resource name.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class LoginCheckBindingInflater extends FunctionAdapter implements Function3 {

    /** Kotlin 函数引用, 创建 LoginCheckBinding */

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final LoginCheckBindingInflater INSTANCE = new LoginCheckBindingInflater();

    public LoginCheckBindingInflater() {
        // The 3 matches the three arguments invoke takes, and LoginCheckBinding.class is passed as
        // the type the function builds.
        super(3, LoginCheckBinding.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{p1, p2, p3}, this, changeQuickRedirect, false, 5123, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        ViewGroup viewGroup = (ViewGroup) p2;
        // Unboxing throws a NullPointerException if the third argument is null, and each cast
        // above throws ClassCastException on a wrong type.
        boolean attachToParent = ((Boolean) p3).booleanValue();
        // The flag goes to the patch as a Byte of 1 or 0, although the declared parameter type is
        // Boolean.TYPE.
        PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte((byte) (attachToParent ? 1 : 0))}, this, changeQuickRedirect, false, 5122, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LoginCheckBinding.class);
        if (inflateProxy.isSupported) {
            return (LoginCheckBinding) inflateProxy.result;
        }
        Intrinsics.checkNotNullParameter(layoutInflater, XorUtil.xorStrings("", ""));
        PatchProxyResult staticInflateProxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte((byte) (attachToParent ? 1 : 0))}, null, LoginCheckBinding.changeQuickRedirect, true, 3963, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LoginCheckBinding.class);
        if (staticInflateProxy.isSupported) {
            return (LoginCheckBinding) staticInflateProxy.result;
        }
        // Inflating with attachToParent false returns the layout's own root instead of the parent,
        // and the next lines add it by hand. A true flag with a null parent therefore throws
        // there.
        View root = layoutInflater.inflate(cn.lorrerel.cycqg.R.layout.wx_login_check_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{root}, null, LoginCheckBinding.changeQuickRedirect, true, 3964, new Class[]{View.class}, LoginCheckBinding.class);
        if (bindProxy.isSupported) {
            return (LoginCheckBinding) bindProxy.result;
        }
        // 逐个查找子 View, 缺失时报告对应的资源名
        int id = cn.lorrerel.cycqg.R.id.tv_cancel;
        // id always holds the view being searched for, so when the chain breaks, getResourceName
        // below names the first missing one. With tv_cancel found and tv_ok missing, id is tv_ok.
        TextView tvCancel = (TextView) ViewBindings.findChildViewById(root, cn.lorrerel.cycqg.R.id.tv_cancel);
        if (tvCancel != null) {
            id = cn.lorrerel.cycqg.R.id.tv_ok;
            TextView tvOk = (TextView) ViewBindings.findChildViewById(root, cn.lorrerel.cycqg.R.id.tv_ok);
            if (tvOk != null) {
                id = cn.lorrerel.cycqg.R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, cn.lorrerel.cycqg.R.id.tv_title);
                if (tvTitle != null) {
                    // The layout's root must be a FrameLayout, or this cast throws.
                    return new LoginCheckBinding((FrameLayout) root, tvCancel, tvOk, tvTitle);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
    }
}
