/*
 * Holds the views of one red-packet chat row so they are looked up once. getRoot returns the row's
 * RelativeLayout, which RedPacketViewHolder hands to RecyclerView as the item view.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** Binding of layout_item_chat_red, a red packet in the chat. */
public final class RedPacketItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ShapeableImageView ivHead;
    public final ImageView ivRed;
    public final TextView tvName;

    public RedPacketItemBinding(RelativeLayout rootView, ShapeableImageView ivHead, ImageView ivRed, TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivRed = ivRed;
        this.tvName = tvName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
