/*
 * Closes a RobCashDialog when its close image is tapped, ignoring a tap within 300 ms of the last
 * accepted one on the same view.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 防抖点击监听器
 */
public final class RobCashCloseClickListener implements View.OnClickListener {
   public static ChangeQuickRedirect changeQuickRedirect;
   public final View view;
   public final RobCashDialog dialog;

   public RobCashCloseClickListener(ImageView adCloseIv, RobCashDialog dialog) {
      this.view = adCloseIv;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // The body runs only when PatchProxy reports that no patch handles this call.
      if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4958, new Class[]{View.class}, Void.TYPE).isSupported) {
         long nowTime = System.currentTimeMillis();
         // The last accepted time is kept per view through ViewUtils, and Checkable views bypass
         // the limit. For example, taps at 1000, 1200 and 1400 ms: 1200 is rejected because it is
         // 200 ms after 1000, and 1400 is accepted because it is 400 ms after 1000.
         if (nowTime - ViewUtils.getLastClickTime(this.view) > 300L || this.view instanceof Checkable) {
            ViewUtils.setLastClickTime(this.view, nowTime);
            this.dialog.dismiss();
         }
      }
   }
}
