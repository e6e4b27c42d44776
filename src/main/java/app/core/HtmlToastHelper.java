package app.core;

import android.widget.Toast;

import androidx.core.text.HtmlCompat;

/** Short toasts whose text carries HTML markup (colours, bold amounts). */
public final class HtmlToastHelper {
    public static void showHtml(String html) {
        Toast.makeText(EventBusManager.getAppContext(), HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY),
                Toast.LENGTH_SHORT).show();
    }
}
