/*
 * Holds the views of one inflated dialog_rank layout in final fields, so code reaches the close
 * image, the portrait, the rank list and three text views directly; getRoot gives the
 * ConstraintLayout root.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.meituan.robust.ChangeQuickRedirect;

/** View binding of layout dialog_rank. */
public final class DialogRankBinding implements ViewBinding {
    /**
     * Static and shared by all instances, unlike the view fields, which belong to one inflated
     * layout.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final ShapeableImageView ivImage;
    public final RecyclerView rlvRank;
    public final TextView tvLevel;
    public final TextView tvName;
    public final TextView tvWith;

    /**
     * Every argument is stored as given, without null checks, so a caller must pass views already
     * found in the layout.
     */
    public DialogRankBinding(ConstraintLayout rootView, ImageView ivClose, ShapeableImageView ivImage, RecyclerView rlvRank,
                             TextView tvLevel, TextView tvName, TextView tvWith) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.rlvRank = rlvRank;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvWith = tvWith;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
