/*
 * Holds the four views of the web dialog layout, which the caller passes in already found, and
 * returns the root for ViewBinding.
 */
package app.core;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;

/** View binding of layout dialog_webview. */
public final class WebDialogBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final RadiusTextView tvTitle;
    public final WebView webView;

    /**
     * Nothing is looked up or checked here; each field is exactly the argument passed, including a
     * null one.
     */
    public WebDialogBinding(ConstraintLayout rootView, ImageView ivClose, RadiusTextView tvTitle, WebView webView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
