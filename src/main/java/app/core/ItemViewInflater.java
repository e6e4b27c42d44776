/*
 * Supplies the three-argument inflate function for wx_record_item rows: from a LayoutInflater, a
 * parent and an attach flag, it returns a WxRecordItemBinding. Each of its three stages first asks
 * PatchProxy whether a patch handles it and returns that result if so. Otherwise it inflates the
 * layout, adds it to the parent if asked, and looks up the three TextViews the binding needs.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class ItemViewInflater extends FunctionReferenceImpl implements Function3 {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * The function keeps no state, so this one shared object serves every caller.
    */
   public static final ItemViewInflater INSTANCE = new ItemViewInflater();

   public ItemViewInflater() {
      // Arity 3 matches the inflater, parent and attach arguments of invoke.
      super(3, WxRecordItemBinding.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflaterArg, parentArg, attachArg}, this, changeQuickRedirect, false, 5137, new Class[]{Object.class, Object.class, Object.class}, Object.class);
      if (result.isSupported) {
         return result.result;
      }
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      // The flag is kept as 0 or 1 so that it can be boxed as a Byte in the proxy argument arrays
      // below.
      int attachToParent = ((Boolean)attachArg).booleanValue() ? 1 : 0;
      PatchProxyResult invokeResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)attachToParent)}, this, changeQuickRedirect, false, 5136, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, WxRecordItemBinding.class);
      WxRecordItemBinding binding;
      if (invokeResult.isSupported) {
         binding = (WxRecordItemBinding)invokeResult.result;
      } else {
         Intrinsics.checkNotNullParameter(inflater, XorUtil.xorStrings("", ""));
         PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)attachToParent)}, null, WxRecordItemBinding.changeQuickRedirect, true, 3975, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, WxRecordItemBinding.class);
         if (inflateResult.isSupported) {
            binding = (WxRecordItemBinding)inflateResult.result;
         } else {
            // The view is inflated unattached so its layout parameters still come from parent,
            // while the attach decision is left to the flag checked next.
            View view = inflater.inflate(cn.lorrerel.cycqg.R.layout.wx_record_item, parent, false);
            if (attachToParent != 0) {
               parent.addView(view);
            }

            PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{view}, null, WxRecordItemBinding.changeQuickRedirect, true, 3976, new Class[]{View.class}, WxRecordItemBinding.class);
            if (!bindResult.isSupported) {
               RadiusRelativeLayout root = (RadiusRelativeLayout)view;
               // Tracks the id of the first child view that could not be found
               int missingId = cn.lorrerel.cycqg.R.id.tv_title;
               TextView tvTitle = (TextView)ViewBindings.findChildViewById(view, cn.lorrerel.cycqg.R.id.tv_title);
               if (tvTitle != null) {
                  // Each successful lookup moves missingId on to the next id. If tv_title and
                  // tv_type are found but tv_with is not, missingId ends as tv_with.
                  missingId = cn.lorrerel.cycqg.R.id.tv_type;
                  TextView tvType = (TextView)ViewBindings.findChildViewById(view, cn.lorrerel.cycqg.R.id.tv_type);
                  if (tvType != null) {
                     missingId = cn.lorrerel.cycqg.R.id.tv_with;
                     TextView tvWith = (TextView)ViewBindings.findChildViewById(view, cn.lorrerel.cycqg.R.id.tv_with);
                     if (tvWith != null) {
                        return new WxRecordItemBinding(root, tvTitle, tvType, tvWith);
                     }
                  }
               }

               // This is reached only when a lookup failed; the exception message ends with the
               // resource name of the view that was not found.
               String resourceName = view.getResources().getResourceName(missingId);
               throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
            }

            binding = (WxRecordItemBinding)bindResult.result;
         }
      }

      return binding;
   }
}
