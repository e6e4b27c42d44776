package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public static ChangeQuickRedirect changeQuickRedirect;
   public final CornerShapeModel shapeAppearance;
   public final CardBinding binding;

   public ItemViewHolder(CardBinding binding) {
      super(binding.rootView);
      XorUtil.xorStrings("", "");
      this.binding = binding;
      CornerShapeModel.Builder builder = new CornerShapeModel.Builder();
      FractionalCornerSize corner = new FractionalCornerSize(0.5F);
      builder.topLeftCornerSize = corner;
      builder.topRightCornerSize = corner;
      builder.bottomLeftCornerSize = corner;
      builder.bottomRightCornerSize = corner;
      CornerShapeModel model = new CornerShapeModel(builder);
      XorUtil.xorStrings("", "");
      this.shapeAppearance = model;
   }
}
