/*
 * Runs with the cash from an opened red packet. It marks the message checked and redraws its row,
 * animates a positive amount toward the title bar's coin icon, then calls the withdrawal API.
 */
package app.core;

import android.view.View;

import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.jaldeto.rewardmore.view.RewardTipView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A red packet's cash taken: the packet shows opened, the cash flies to the title bar, which then shows the server's balance. */
public final class DialogResultCallback extends Lambda implements Function1 {
    public final ChatActivity activity;
    public final Message message;

    public DialogResultCallback(ChatActivity activity, Message message) {
        super(1);
        this.activity = activity;
        this.message = message;
    }

    @Override
    public Object invoke(Object cash) {
        // The amount may arrive as any Number; zero or less skips the animation below.
        double yuan = ((Number) cash).doubleValue();
        message.checked = true;
        MessageAdapter adapter = ChatActivity.access$getAdapter(activity);
        // indexOf gives -1 when the message is no longer in the adapter's list, and then no row is
        // redrawn.
        int index = adapter.getMessages().indexOf(message);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
        if (yuan > 0) {
            int[] location = new int[2];
            TitleViewBinding titleBinding = activity.binding.titleView.binding;
            if (titleBinding != null) {
                // Without a title binding, the target location passed on stays at 0,0.
                titleBinding.coinIcon.getLocationOnScreen(location);
            }
            RewardTipView tipView = activity.binding.rewardTipView;
            tipView.setVisibility(View.VISIBLE);
            // The text is String.valueOf of the double, so 0.3 shows as 0.3 and 1 shows as 1.0.
            RewardTipView.showRewardsFor(tipView, String.valueOf(yuan), "0", location, new int[2]);
        }
        WithdrawalApi.INSTANCE.withdraw(null, true);
        return Unit.INSTANCE;
    }
}
