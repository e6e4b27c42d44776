/*
 * Base for behaviours attached to a Material TextInputLayout's end icon. The constructor caches
 * the layout, its context, the end icon button found by id, and a drawable resource id. Subclasses
 * must implement initialize.
 */
package app.core;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
   public final TextInputLayout textInputLayout;
   public final Context context;
   public final CheckableImageButton endIconView;
   @DrawableRes
   public final int iconResId;

   public EndIconDelegate(@NonNull TextInputLayout textInputLayout, @DrawableRes int iconResId) {
      this.textInputLayout = textInputLayout;
      this.context = textInputLayout.getContext();
      // The icon view is looked up once, here. If the layout has no view with that id, the field
      // stays null.
      this.endIconView = textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
      this.iconResId = iconResId;
   }

   /**
    * Accepts every mode by default. Subclasses override this to reject some modes.
    */
   public boolean isModeSupported(int mode) {
      return true;
   }

   public abstract void initialize();

   public void onToggled(boolean enabled) {
   }
}
