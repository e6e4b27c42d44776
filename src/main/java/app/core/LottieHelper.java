package app.core;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;

/** View helpers the screens call around their Lottie animations; the click times are kept by ViewUtils. */
public final class LottieHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    private LottieHelper() {
    }

    public static long getLastClickTime(View view) {
        return ViewUtils.getLastClickTime(view);
    }

    public static void setLastClickTime(View view, long clickTime) {
        ViewUtils.setLastClickTime(view, clickTime);
    }

    public static void animate(View view) {
        ViewUtils.show(view);
    }

    public static void startPulse(View view) {
        ViewUtils.show(view);
    }

    public static void startAnimation(View view) {
        ViewUtils.show(view);
    }

    public static void applyText(TextView view, String html) {
        view.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public static void loadAnimation(LottieAnimationView view, String assetName) {
        view.setAnimation(assetName);
    }

    /** Plays the named asset animation; with no name (a hidden one is empty) the view plays the one it has. */
    public static void playAnimation(LottieAnimationView view, String assetName) {
        if (!TextUtils.isEmpty(assetName)) {
            view.setAnimation(assetName);
        }
        view.playAnimation();
    }
}
