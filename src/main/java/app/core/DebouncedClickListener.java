/*
 * Click handler for a PrivacyDialog2 confirm view. After a debounce check it adds one to the click
 * count kept in AppPrefs, runs the dialog's onConfirm action if one is set, and dismisses the
 * dialog.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener implements View.OnClickListener {
   public static ChangeQuickRedirect changeQuickRedirect;
   public final View view;
   public final PrivacyDialog2 dialog;

   public DebouncedClickListener(TextView view, PrivacyDialog2 dialog) {
      this.view = view;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View clicked) {
      // When PatchProxy reports the call as supported, the whole body below is skipped.
      if (!PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 5399, new Class[]{View.class}, Void.TYPE).isSupported) {
         // With a last click at 1000 ms and a new click at 1250 ms, the gap is 250 ms and the
         // click is dropped; Checkable views are never dropped.
         long now = System.currentTimeMillis();
         // Ignore repeated clicks within 300 ms
         if (now - LottieHelper.getLastClickTime(this.view) > 300L || this.view instanceof Checkable) {
            LottieHelper.setLastClickTime(this.view, now);
            int count = AppPrefs.getInstance().getClickCount() + 1;
            AppPrefs.getInstance().setClickCount(count);
            Function0<Unit> onConfirm = this.dialog.onConfirm;
            if (onConfirm != null) {
               onConfirm.invoke();
            }

            this.dialog.dismiss();
         }
      }
   }
}
