/*
 * Animatable Property for the alpha of a ViewGroup's children. The value is kept in a view tag and
 * pushed onto each direct child, so animating this property fades the children while leaving the
 * group's own alpha alone.
 */
package app.core;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.R;

public final class ChildrenAlphaProperty extends Property {
   public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

   public ChildrenAlphaProperty() {
      super(Float.class, "childrenAlpha");
   }

   @Override
   @NonNull
   public Object get(@NonNull Object object) {
      ViewGroup group = (ViewGroup) object;
      int i = R.id.mtrl_internal_children_alpha_tag;
      Object tag = group.getTag(i);
      Float alpha = (Float)tag;
      // A group never set through this property has no tag and reads as fully opaque, 1.0.
      if (alpha != null) {
         return alpha;
      } else {
         Float defaultAlpha = Float.valueOf(1.0F);
         return defaultAlpha;
      }
   }

   @Override
   public void set(@NonNull Object object, @NonNull Object value) {
      ViewGroup group = (ViewGroup) object;
      int i = R.id.mtrl_internal_children_alpha_tag;
      float alpha = (Float) value;
      // The tag is stored first so a later get returns this value; children added after this call
      // keep their own alpha.
      group.setTag(i, Float.valueOf(alpha));
      int childrenCount = group.getChildCount();
      int index = 0;

      // Only direct children are set here, not deeper descendants.
      for(; index < childrenCount; ++index) {
         group.getChildAt(index).setAlpha(alpha);
      }

   }
}
