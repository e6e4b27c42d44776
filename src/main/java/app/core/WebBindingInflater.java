/*
 * Singleton three-argument function that builds a WebDialogBinding from the dialog_webview layout.
 * The typed invoke inflates the layout and attaches it if asked. It then looks up the close icon,
 * the rl_lay container, the title and the WebView, and throws NullPointerException naming the
 * first id it cannot find. The Object invoke unboxes its arguments and delegates to the typed one.
 * At each PatchProxy check, a result reported as supported replaces the rest of the work.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class WebBindingInflater extends FunctionReferenceBase implements Function3 {

	public static ChangeQuickRedirect changeQuickRedirect;
	public static final WebBindingInflater INSTANCE;

	public final WebDialogBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf((byte) (attachToParent ? 1 : 0))}, this, changeQuickRedirect, false, 5015, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, WebDialogBinding.class);
		if (proxy.isSupported) {
			return (WebDialogBinding) proxy.result;
		}
		RuntimeChecks.checkNotNullParameter(inflater, XorUtil.xorStrings("", ""));
		// This check and the next one use WebDialogBinding's own redirect field, so a replacement
		// registered for its inflate or bind step takes over at that point.
		PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf((byte) (attachToParent ? 1 : 0))}, null, WebDialogBinding.changeQuickRedirect, true, 3823, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, WebDialogBinding.class);
		if (inflateResult.isSupported) {
			return (WebDialogBinding) inflateResult.result;
		}
		// Inflated with attachToRoot false and then added by hand, so parent may be null only when
		// attachToParent is false; otherwise addView throws.
		View root = inflater.inflate(cn.lorrerel.cycqg.R.layout.dialog_webview, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{root}, null, WebDialogBinding.changeQuickRedirect, true, 3824, new Class[]{View.class}, WebDialogBinding.class);
		if (bindResult.isSupported) {
			return (WebDialogBinding) bindResult.result;
		}
		// id of the first child view that could not be found
		int missingId = cn.lorrerel.cycqg.R.id.iv_close;
		ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, cn.lorrerel.cycqg.R.id.iv_close);
		if (ivClose != null) {
			// Each successful lookup advances missingId to the next id: if iv_close and rl_lay
			// exist but tv_title does not, the exception names tv_title.
			missingId = cn.lorrerel.cycqg.R.id.rl_lay;
			if ((RadiusLinearLayout) ViewBindings.findChildViewById(root, cn.lorrerel.cycqg.R.id.rl_lay) != null) {
				missingId = cn.lorrerel.cycqg.R.id.tv_title;
				RadiusTextView tvTitle = (RadiusTextView) ViewBindings.findChildViewById(root, cn.lorrerel.cycqg.R.id.tv_title);
				if (tvTitle != null) {
					missingId = cn.lorrerel.cycqg.R.id.web_view;
					WebView webView = (WebView) ViewBindings.findChildViewById(root, cn.lorrerel.cycqg.R.id.web_view);
					if (webView != null) {
						// rl_lay only has to exist and is not kept; the root is cast to
						// ConstraintLayout, so a layout with another root type fails here.
						return new WebDialogBinding((ConstraintLayout) root, ivClose, tvTitle, webView);
					}
				}
			}
		}
		String resourceName = root.getResources().getResourceName(missingId);
		throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
	}

	@Override
	public final Object invoke(Object inflater, Object parent, Object attachToParent) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent}, this, changeQuickRedirect, false, 5016, new Class[]{Object.class, Object.class, Object.class}, Object.class);
		if (proxy.isSupported) {
			return proxy.result;
		}
		// Unboxing throws if attachToParent is null or not a Boolean.
		return invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
	}

	static {
		INSTANCE = new WebBindingInflater();
	}

	public WebBindingInflater() {
		super(3, WebDialogBinding.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
	}
}
