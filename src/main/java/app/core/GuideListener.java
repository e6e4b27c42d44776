/*
 * Guide show and dismiss callbacks that do nothing beyond a non-null check on the controller. Each
 * body first offers the call to PatchProxy and performs the check only when the returned result's
 * isSupported is false.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class GuideListener implements GuideCallback {
   /**
    * Redirect that every PatchProxy.proxy call consults; being static, one value serves all
    * instances.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   @Override
   public final void onDismiss(com.app.hubert.guide.core.OooO00o controller) {
      if (!PatchProxy.proxy(new Object[]{controller}, this, changeQuickRedirect, false, 5366, new Class[]{com.app.hubert.guide.core.OooO00o.class}, Void.TYPE).isSupported) {
         Intrinsics.checkNotNullParameter(controller, XorUtil.xorStrings("", ""));
      }
   }

   @Override
   public final void onShow(com.app.hubert.guide.core.OooO00o controller) {
      if (!PatchProxy.proxy(new Object[]{controller}, this, changeQuickRedirect, false, 5365, new Class[]{com.app.hubert.guide.core.OooO00o.class}, Void.TYPE).isSupported) {
         Intrinsics.checkNotNullParameter(controller, XorUtil.xorStrings("", ""));
      }
   }
}
