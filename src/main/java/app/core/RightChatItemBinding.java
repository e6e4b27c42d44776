/*
 * Holds the avatar, content and name views of a sent-message row, all passed in already found, and
 * returns the ConstraintLayout as the root for a RecyclerView holder.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding of layout_item_chat_right, a message the user sent. */
public final class RightChatItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeableImageView ivHead;
    public final RadiusTextView tvContent;
    public final TextView tvName;

    /**
     * Arguments are stored unchecked; a null view fails only when a caller uses it.
     */
    public RightChatItemBinding(ConstraintLayout rootView, ShapeableImageView ivHead, RadiusTextView tvContent, TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
