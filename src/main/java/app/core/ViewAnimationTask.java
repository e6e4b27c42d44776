/*
 * Runs the step that reveals a reward confirmation dialog's card root and starts an animation on
 * it. Each level first asks the Robust PatchProxy whether a patch handles the call. If a patch
 * handles run, nothing else happens. Otherwise, the animation comes from the first source that
 * returns one: a patched static accessor, then a patched instance accessor, and finally the
 * dialog's confirmAnimation property delegate.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.animation.Animation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ViewAnimationTask implements Runnable {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final RewardConfirmDialog dialog;

  public ViewAnimationTask(RewardConfirmDialog rewardConfirmDialog) {
    this.dialog = rewardConfirmDialog;
  }

  @Override
  public final void run() {
    Animation value;
    // A supported result means a patch has already performed run, so the view is left untouched.
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5039, new Class[0], Void.TYPE).isSupported) {
      View view = ((CardLayoutBinding) this.dialog.getBinding()).root;
      Intrinsics.checkNotNullExpressionValue(view, XorUtil.xorStrings("", ""));
      // A value of 0 is View.VISIBLE, so the root becomes visible before its animation starts.
      view.setVisibility(0);
      View animatedView = ((CardLayoutBinding) this.dialog.getBinding()).root;
      RewardConfirmDialog rewardConfirmDialog = this.dialog;
      PatchProxyResult animationResult = PatchProxy.proxy(new Object[]{rewardConfirmDialog}, (Object) null, RewardConfirmDialog.changeQuickRedirect, true, 5028, new Class[]{RewardConfirmDialog.class}, Animation.class);
      if (animationResult.isSupported) {
        value = (Animation) animationResult.result;
      } else {
        PatchProxyResult valueResult = PatchProxy.proxy(new Object[0], rewardConfirmDialog, RewardConfirmDialog.changeQuickRedirect, false, 5019, new Class[0], Animation.class);
        if (valueResult.isSupported) {
          value = (Animation) valueResult.result;
        } else {
          // This is reached only when neither patch handles the lookup.
          value = (Animation) rewardConfirmDialog.confirmAnimation$delegate.getValue();
        }
      }
      animatedView.startAnimation(value);
    }
  }
}
