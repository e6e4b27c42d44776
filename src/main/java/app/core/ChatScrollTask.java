/*
 * Keeps the chat list pinned to its newest message, or flags unseen messages when the reader has
 * scrolled away. Mode 0 always scrolls to the latest message. Any other mode checks how close the
 * last fully visible row is to the end. Near the end, it hides the new-message bar and scrolls;
 * otherwise it shows the bar with a count for the activity's targetId. Every path except a thrown
 * missing-binding error ends by registering an AnimationFinishListener, so all rows are refreshed
 * once the item animations are done.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 滚动任务。
 *
 * mode 为 0 时直接滚动到最新消息；否则若已接近底部则隐藏提示并滚动，
 * 不在底部时显示带计数的提示。最后在列表动画结束后刷新全部条目。
 */
public final class ChatScrollTask implements Runnable {
    /**
     * 为 0 时直接滚动到最新消息。
     */
    public final int mode;

    /**
     * 持有 Activity 以访问 binding 和 RecyclerView。
     */
    public final ChatActivity activity;

    public ChatScrollTask(int mode, ChatActivity chatActivity) {
        this.mode = mode;
        activity = chatActivity;
    }

    @Override
    public final void run() {
        // A supported PatchProxy result means the redirected handler has run, and the whole scroll
        // logic is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5236, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        ChatActivity chatActivity = activity;
        if (mode == 0) {
            ChatActivity.access$scrollToLatest(chatActivity);
        } else {
            ChatViewHolder viewHolder = chatActivity.binding;
            if (viewHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException(
                        XorUtil.xorStrings("", ""));

                throw null;
            }
            LinearLayoutManager layoutManager;
            RecyclerView.LayoutManager aModel =
                    viewHolder.recyclerView.getLayoutManager();
            // Only a LinearLayoutManager can report the last fully visible position; with any
            // other manager, only the final refresh step runs.
            if (aModel instanceof LinearLayoutManager) {
                layoutManager = (LinearLayoutManager) aModel;
            } else {
                layoutManager = null;
            }
            if (layoutManager != null) {
                // Near bottom means within two rows of the end: with 10 items, a last fully
                // visible position of 8 or 9 scrolls, while 7 shows the hint.
                if (layoutManager.findLastCompletelyVisibleItemPosition() >=
                        ChatActivity.access$getAdapter(chatActivity).getItemCount() - 2) {
                    ChatViewHolder viewHolder2 = chatActivity.binding;
                    if (viewHolder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                XorUtil.xorStrings("", ""));

                        throw null;
                    }
                    String strict = XorUtil.xorStrings("", "");
                    View view = viewHolder2.newMsgLayout;
                    Intrinsics.checkNotNullExpressionValue(view, strict);
                    // 8 is View.GONE, so the hint bar takes no space while auto-scrolling.
                    view.setVisibility(8);
                    ChatActivity.access$scrollToLatest(chatActivity);
                } else {
                    SendPresenter send = ChatActivity.access$getViewModel(chatActivity);
                    Integer n = chatActivity.targetId;

                    send.getClass();
                    // The count lookup goes through the presenter's PatchProxy hook first, and
                    // then the repository's, before falling back to a scan of the repository
                    // slots.
                    PatchProxyResult patchProxyResult0 = PatchProxy.proxy(new Object[]{n},
                            send,
                            SendPresenter.changeQuickRedirect,
                            false,
                            4392,
                            new Class[]{Integer.class},
                            Integer.TYPE);
                    int c;
                    if (patchProxyResult0.isSupported) {
                        c = (Integer) patchProxyResult0.result;
                    } else {
                        ChatRepository messageQueue1 = ChatRepository.INSTANCE;
                        messageQueue1.getClass();
                        Integer count = null;
                        PatchProxyResult patchProxyResult02 =
                                PatchProxy.proxy(new Object[]{n},
                                        messageQueue1,
                                        ChatRepository.changeQuickRedirect,
                                        false,
                                        4384,
                                        new Class[]{Integer.class},
                                        Integer.class);
                        if (patchProxyResult02.isSupported) {
                            count = (Integer) patchProxyResult02.result;
                        } else {
                            // The scan takes the first ChatItem whose type equals targetId. A null
                            // targetId matches nothing, so the count stays null.
                            for (Object obj : ChatRepository.slots) {
                                ChatItem chatItem = (ChatItem) obj;
                                int x = chatItem.type;
                                boolean y = n != null && x == (int) n;
                                if (y) {
                                    ChatItem chatItem2 = (ChatItem) obj;
                                    if (chatItem2 != null) {
                                        count = chatItem2.count;
                                    }
                                    break;
                                }
                            }
                        }
                        // A missing slot or a null count becomes 0, so the hint can show zero.
                        c = count != null ? (int) count : 0;
                    }
                    ChatViewHolder holder2 = chatActivity.binding;
                    if (holder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                XorUtil.xorStrings("", ""));

                        throw null;
                    }
                    String strict = XorUtil.xorStrings("", "");
                    View hintView = holder2.newMsgLayout;
                    Intrinsics.checkNotNullExpressionValue(hintView, strict);
                    // 0 is View.VISIBLE, which shows the hint bar while the reader is away from
                    // the bottom.
                    hintView.setVisibility(0);
                    ChatViewHolder holder3 = chatActivity.binding;
                    if (holder3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                XorUtil.xorStrings("", ""));

                        throw null;
                    }
                    // The count c is formatted into a string resource and shown as the hint text.
                    String string = ResourceUtils.getFormattedString(2131820572, c);
                    holder3.tvNewMsg.setText(string);
                }
            }
        }
        ChatViewHolder viewHolder3 = chatActivity.binding;
        if (viewHolder3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(
                    XorUtil.xorStrings("", ""));

            throw null;
        }
        RecyclerView.ItemAnimator itemAnimator = viewHolder3.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // RecyclerView.ItemAnimator.isRunning with a listener calls it straight away if
            // nothing is animating, and otherwise when the running animations finish.
            itemAnimator.isRunning(new AnimationFinishListener(chatActivity));
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
