package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/** The chat row of a message the user sent, its sender's photo cut round. */
public final class RightViewHolder extends RecyclerView.ViewHolder {
    public final RightChatItemBinding binding;
    public final ShapeAppearanceModel shapeAppearanceModel;

    public RightViewHolder(RightChatItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        this.shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(new RelativeCornerSize(0.5F)).build();
    }
}
