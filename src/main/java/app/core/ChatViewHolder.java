/*
 * Keeps the chat screen's views as final fields so callers reach them without repeated lookups.
 * getRoot hands the ConstraintLayout to whoever sets the content view. Thirteen views arrive
 * through the constructor, and redDot is the only one looked up here.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorrerel.cycqg.R;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.jaldeto.rewardmore.view.RewardTipView;
import com.jaldeto.rewardmore.view.TitleView;
import com.meituan.robust.ChangeQuickRedirect;

/** Binding of activity_chat, the group chat screen. */
public final class ChatViewHolder implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final RadiusEditText editMsg;
    public final FrameLayout newMsgLayout;
    public final ImageView ivAddWidget;
    public final RewardTipView rewardTipView;
    public final TitleView titleView;
    public final AppCompatTextView tvClose;
    public final TextView tvName;
    public final AppCompatTextView tvNewMsg;
    public final RadiusTextView tvSend;
    public final View viewBottomLine;
    public final View viewTitleLine;
    /**
     * Unlike the other fields, this one is not a constructor argument. It is found under root when
     * the holder is built.
     */
    public final ImageView redDot;

    public ChatViewHolder(ConstraintLayout root, RecyclerView recyclerView, RadiusEditText editMsg, FrameLayout newMsgLayout,
            ImageView ivAddWidget, RewardTipView rewardTipView, TitleView titleView, AppCompatTextView tvClose, TextView tvName,
            AppCompatTextView tvNewMsg, RadiusTextView tvSend, View viewBottomLine, View viewTitleLine) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.editMsg = editMsg;
        this.newMsgLayout = newMsgLayout;
        this.ivAddWidget = ivAddWidget;
        this.rewardTipView = rewardTipView;
        this.titleView = titleView;
        this.tvClose = tvClose;
        this.tvName = tvName;
        this.tvNewMsg = tvNewMsg;
        this.tvSend = tvSend;
        this.viewBottomLine = viewBottomLine;
        this.viewTitleLine = viewTitleLine;
        // root must be non-null here. findViewById searches root and its descendants and returns
        // null when iv_red_dot is absent, so redDot may be null even though every other field
        // holds what the caller passed.
        this.redDot = root.findViewById(R.id.iv_red_dot);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
