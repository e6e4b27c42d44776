/*
 * Re-binds every chat row with a payload, as a Runnable that is posted while the list is computing
 * a layout and runs after that pass.
 */
package app.core;

import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 延后执行的刷新任务。
 *
 * 在 RecyclerView 正在计算布局时被 post，之后以载荷刷新全部条目。
 */
public final class NotifyDataChangedTask
        implements Runnable {
    public final ChatActivity activity;


    @Override
    public final void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5238, new Class[0],
                void.class).isSupported) {
            return;
        }
        ChatActivity chatActivity = activity;
        // The item count is read when the task runs, not when it was posted, so rows added in
        // between are included.
        ChatActivity.access$getAdapter(chatActivity).notifyItemRangeChanged(0,
                ChatActivity.access$getAdapter(chatActivity).getItemCount(),
                XorUtil.xorStrings("", ""));

    }

    public NotifyDataChangedTask(ChatActivity chatActivity) {
        activity = chatActivity;
    }

    public static ChangeQuickRedirect changeQuickRedirect;


}
