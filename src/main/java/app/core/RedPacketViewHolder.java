/*
 * Wraps a RedPacketItemBinding as a RecyclerView row. The binding's root becomes the item view,
 * and the binding is kept for later view access.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/** The chat row of a red packet, its sender's photo cut round. */
public final class RedPacketViewHolder extends RecyclerView.ViewHolder {
    public final RedPacketItemBinding binding;
    public final ShapeAppearanceModel shapeAppearanceModel;

    public RedPacketViewHolder(RedPacketItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        // RelativeCornerSize(0.5F) makes each corner radius half the view's shorter side, so a
        // square photo becomes a circle.
        this.shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(new RelativeCornerSize(0.5F)).build();
    }
}
