/*
 * Runnable for ChatActivity that asks WithdrawWidgetHelper to handle a widget request, records in
 * PreferManager that it did so, and then shows the red dot on the activity's binding.
 */
package app.core;

import android.widget.ImageView;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WidgetRedFixRunnable implements Runnable {
    public final ChatActivity activity;

    public WidgetRedFixRunnable(ChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        // When PatchProxy reports the call as supported, the patched code replaces the whole run.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5243, new Class[0], Void.TYPE).isSupported) return;
        WithdrawWidgetHelper helper = WithdrawWidgetHelper.INSTANCE;
        // All three conditions must hold: no widget is present, the configured widget red fix mode
        // equals 1, and no earlier request is stored. The stored flag keeps later runs from
        // repeating the request.
        if (!helper.hasWidget(IdiomApp.instance) && AppConfigManager.getConfig().getFeatures().getWidgetRedFixMode() == 1 && !PreferManager.getWidgetRedFixRequested()) {
            helper.handleWidgetRequest(IdiomApp.instance, XorUtil.xorStrings("", ""));
            // The flag is saved before the binding is read. A null binding ends the run with an
            // exception but still counts as requested.
            PreferManager.setWidgetRedFixRequested(true);
            ChatViewHolder binding = activity.binding;
            if (binding == null) {
                NullChecks.throwUninitializedPropertyAccessException(XorUtil.xorStrings("", ""));
                throw null;
            } else {
                ImageView view = binding.redDot;
                NullChecks.checkNotNullExpressionValue(view, XorUtil.xorStrings("", ""));
                ViewUtils.setVisible(view, true);
            }
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
