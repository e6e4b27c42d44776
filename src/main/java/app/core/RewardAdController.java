package app.core;

import androidx.fragment.app.FragmentManager;

import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdController implements AdListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatActivity activity;
    public boolean adClosed;
    public boolean dataLoaded;
    public final Message message;
    /**
     * -1 until onReward stores a value; showRewardDialog treats 0 or less as no reward.
     */
    public long pendingTime;

    public RewardAdController(ChatActivity chatActivity, Message message) {
        this.activity = chatActivity;
        this.message = message;
        this.pendingTime = -1L;
    }

    @Override // app.core.AdListener
    public final void onError(ApiError apiError) {
        // If a hot patch handles the call, the method returns without touching any state; every
        // method here opens with the same guard.
        if (PatchProxy.proxy(new Object[]{apiError}, this, changeQuickRedirect, false, 5250, new Class[]{ApiError.class}, Void.TYPE).isSupported) {
            return;
        }
        this.dataLoaded = true;
        // An error after the close means nothing more will arrive, so fall back now. An error
        // before the close is handled later, when onAdClose sees dataLoaded.
        if (this.adClosed) {
            ChatActivity.access$postScroll(2, this.activity);
        }
    }

    @Override // app.core.AdListener
    public final void onAdClose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5252, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.adClosed = true;
        // If a reward already arrived, show the dialog now. Otherwise fall back only if an error
        // came first; if neither has come, wait for onReward or onError.
        if (this.pendingTime != -1) {
            showRewardDialog();
        } else if (this.dataLoaded) {
            ChatActivity.access$postScroll(2, this.activity);
        }
    }

    @Override // app.core.AdListener
    public final void onError(int i, String str) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(i), str}, this, changeQuickRedirect, false, 5249, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, XorUtil.xorStrings("", ""));
        // This overload posts code 1 at once, whatever the close state, and sets no flags.
        ChatActivity.access$postScroll(1, this.activity);
    }

    public final void showRewardDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5254, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long j = this.pendingTime;
        // A non-positive value, such as onReward(0), takes the fallback scroll instead of a
        // dialog.
        if (j <= 0) {
            ChatActivity.access$postScroll(2, this.activity);
        } else {
            ChatActivity chatActivity = this.activity;
            Message message = this.message;
            // Patch hooks of the activity's dialog entry points; the dialog is shown only when none of them handles the call
            if (!PatchProxy.proxy(new Object[]{chatActivity, message, Long.valueOf(j)}, null, ChatActivity.changeQuickRedirect, true, 5219, new Class[]{ChatActivity.class, Message.class, Long.TYPE}, Void.TYPE).isSupported
                    && !PatchProxy.proxy(new Object[]{message, Long.valueOf(j)}, chatActivity, ChatActivity.changeQuickRedirect, false, 5201, new Class[]{Message.class, Long.TYPE}, Void.TYPE).isSupported
                    && !PatchProxy.proxy(new Object[]{message, Long.valueOf(j)}, chatActivity, ChatActivity.changeQuickRedirect, false, 5203, new Class[]{Message.class, Long.TYPE}, Void.TYPE).isSupported) {
                RobCashDialog dialog = RobCashDialog.Companion.newInstance(message, j);
                FragmentManager supportFragmentManager = chatActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, XorUtil.xorStrings("", ""));
                // The dialog is tagged with the current time in milliseconds.
                dialog.show(supportFragmentManager, String.valueOf(System.currentTimeMillis()));
                DialogResultCallback resultCallback = new DialogResultCallback(chatActivity, message);
                // The result callback is stored only if the dialog's own patch hook doesn't take
                // over this setter; the dismiss listener below is set either way.
                if (!PatchProxy.proxy(new Object[]{resultCallback}, dialog, RobCashDialog.changeQuickRedirect, false, 4947, new Class[]{Function1.class}, Void.TYPE).isSupported) {
                    XorUtil.xorStrings("", "");
                    dialog.onGenerate = resultCallback;
                }
                dialog.dismissListener = new DialogCloseCallback(chatActivity);
            }
        }
    }

    @Override // app.core.AdListener
    public final void onReward(long j) {
        if (PatchProxy.proxy(new Object[]{Long.valueOf(j)}, this, changeQuickRedirect, false, 5253, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.dataLoaded = true;
        // Trace: onReward(50) then onAdClose, or onAdClose then onReward(50), both show the dialog
        // with 50. onAdClose then onError(ApiError) posts code 2.
        this.pendingTime = j;
        if (this.adClosed) {
            showRewardDialog();
        }
    }

    @Override // app.core.AdListener
    public final void onAdLoad(AdData articleInfo) {
        if (PatchProxy.proxy(new Object[]{articleInfo}, this, changeQuickRedirect, false, 5251, new Class[]{AdData.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only checks the argument; a loaded ad changes no state.
        Intrinsics.checkNotNullParameter(articleInfo, XorUtil.xorStrings("", ""));
    }
}
