package app.core;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;

/** Sets a text view's face from a font among the app's assets; no name keeps the face it has. */
public final class TextStyleUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void applyStyle(TextView view, String assetFont) {
        if (!TextUtils.isEmpty(assetFont)) {
            view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), assetFont));
        }
    }
}
