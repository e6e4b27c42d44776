/*
 * Wraps a CardBinding, whose root view becomes the item view. It also builds a shape model with
 * the same relative corner size on all four corners and keeps it in a field.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.meituan.robust.ChangeQuickRedirect;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public static ChangeQuickRedirect changeQuickRedirect;
   public final ShapeAppearanceModel shapeAppearance;
   public final CardBinding binding;

   public ItemViewHolder(CardBinding binding) {
      super(binding.rootView);
      XorUtil.xorStrings("", "");
      this.binding = binding;
      ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
      // A relative size of 0.5 makes each corner radius half of the shape's shorter side, so a
      // square becomes a circle and a wider shape a pill.
      RelativeCornerSize corner = new RelativeCornerSize(0.5F);
      builder.setTopLeftCornerSize(corner);
      builder.setTopRightCornerSize(corner);
      builder.setBottomLeftCornerSize(corner);
      builder.setBottomRightCornerSize(corner);
      ShapeAppearanceModel model = builder.build();
      XorUtil.xorStrings("", "");
      this.shapeAppearance = model;
   }
}
