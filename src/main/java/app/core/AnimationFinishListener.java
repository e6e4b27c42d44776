/*
 * Re-binds every chat row with a payload once the list's item animator reports that its animations
 * have finished. The activity's binding must already be set; if it is not, the method throws
 * before touching the list. Notify calls are not made while the RecyclerView is computing a
 * layout. In that case the same refresh goes to a NotifyDataChangedTask that is posted to the
 * RecyclerView, so it runs after the current layout pass.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表动画结束回调。
 *
 * 动画结束后以载荷刷新全部条目；若 RecyclerView 正在计算布局，则改为 post 延后执行。
 */
public final class AnimationFinishListener
        implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {    @Override
    public final void onAnimationsFinished() {
        // If PatchProxy reports the call as supported, the redirected handler has already run and
        // this body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5237, new Class[0],
                void.class).isSupported) {
            return;
        }
        ChatActivity chatActivity = activity;
        ChatViewHolder viewHolder = chatActivity.binding;
        // A null binding means the view was never bound, so it throws an uninitialized-property
        // error instead of returning quietly.
        if (viewHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException(
                    XorUtil.xorStrings("", ""));

            throw null;
        }
        // The range runs from 0 to the adapter's current item count, so an empty adapter gets a
        // zero-length change notice.
        if (!viewHolder.recyclerView.isComputingLayout()) {
            ChatActivity.access$getAdapter(chatActivity).notifyItemRangeChanged(0,
                    ChatActivity.access$getAdapter(chatActivity).getItemCount(),
                    XorUtil.xorStrings("", ""));

        } else {
            // The binding is read and null-checked again here before the task is posted.
            ChatViewHolder viewHolder2 = chatActivity.binding;
            if (viewHolder2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(
                        XorUtil.xorStrings("", ""));

                throw null;
            }
            NotifyDataChangedTask notifyDataChangedTask = new NotifyDataChangedTask(chatActivity);
            viewHolder2.recyclerView.post(notifyDataChangedTask);
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatActivity activity;

    public AnimationFinishListener(ChatActivity chatActivity) {
        activity = chatActivity;
    }


}
