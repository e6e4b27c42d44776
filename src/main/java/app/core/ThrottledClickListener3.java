/*
 * Click listener that ignores repeat clicks on its TextView within 300 ms. For an accepted click,
 * it opens a WebDialogFragment in the child fragment manager of the owning DialogController. The
 * last accepted click time is stored and read per view through ViewUtils.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ThrottledClickListener3 implements View.OnClickListener {
   public static ChangeQuickRedirect changeQuickRedirect;
   
   public final View target;

   public final DialogController fragment;

   @Override
   public void onClick(View view) {
      // PatchProxy check: a supported patch result replaces all of the click handling.
      if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4986, new Class[]{View.class}, Void.TYPE).isSupported) {
         long now = System.currentTimeMillis();
         View clicked = this.target;
         long lastClickTime = ViewUtils.getLastClickTime(clicked);
         boolean accepted = true;
         // Example: last click at 1000 ms and now 1250 ms gives a gap of 250, so the click is
         // dropped; Checkable views are never throttled.
         if (now - lastClickTime <= 300L && !(clicked instanceof Checkable)) {
           accepted = false;
         }

         if (accepted) {
            // Only accepted clicks update the time, so a burst of rapid taps cannot stretch the
            // window.
            ViewUtils.setLastClickTime(clicked, now);
            TextView textView = (TextView)clicked;
            AnimTarget dialog = WebDialogFragment.Companion.newInstance(XorUtil.xorStrings("", ""), ResourceUtils.getString(2131820949));
            FragmentManager manager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, XorUtil.xorStrings("", ""));
            // The current time in milliseconds becomes the dialog's fragment tag.
            dialog.show(manager, String.valueOf(System.currentTimeMillis()));
         }
      }
   }

   public ThrottledClickListener3(TextView target, DialogController fragment) {
      super();
      this.target = target;
      this.fragment = fragment;
   }
}
