/*
 * Binds a WxRecordBean to a wx_record_item row built by ItemViewInflater. The title comes from the
 * bean; when that is empty, it is built from a level name derived from the record id. The amount
 * is shown in hundredths, and the status line takes one of two text-and-colour pairs chosen by the
 * status code. Every entry point first lets PatchProxy take over the call.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;

import androidx.viewbinding.ViewBinding;

import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class WxRecordItemBinder extends ItemDelegate {
   public static ChangeQuickRedirect changeQuickRedirect;

   public WxRecordItemBinder() {
      super(ItemViewInflater.INSTANCE);
   }

   /**
    * Color.parseColor throws IllegalArgumentException when a non-empty colour string cannot be
    * parsed.
    */
   public final void setStatus(WxRecordItemBinding binding, String text, String color) {
      if (!PatchProxy.proxy(new Object[]{binding, text, color}, this, changeQuickRedirect, false, 5134, new Class[]{WxRecordItemBinding.class, String.class, String.class}, Void.TYPE).isSupported) {
         binding.tvType.setText(text);
         // The status colours are hidden strings, empty here: an empty one keeps the layout's colour.
         if (!color.isEmpty()) binding.tvType.setTextColor(Color.parseColor(color));
      }
   }

   @Override
   public final void bind(ViewBinding viewBinding, Object item, int position) {
      if (PatchProxy.proxy(new Object[]{viewBinding, item, new Integer(position)}, this, changeQuickRedirect, false, 5135, new Class[]{ViewBinding.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
         return;
      }
      WxRecordItemBinding binding = (WxRecordItemBinding)viewBinding;
      WxRecordBean bean = (WxRecordBean)item;
      if (!PatchProxy.proxy(new Object[]{binding, bean, new Integer(position)}, this, changeQuickRedirect, false, 5133, new Class[]{WxRecordItemBinding.class, WxRecordBean.class, Integer.TYPE}, Void.TYPE).isSupported) {
         Intrinsics.checkNotNullParameter(binding, XorUtil.xorStrings("", ""));
         Intrinsics.checkNotNullParameter(bean, XorUtil.xorStrings("", ""));
         String title = bean.getTitle();
         if (StringUtils.isEmpty(title)) {
            int level;
            // Record id -10001 is shown as level 1.
            if (bean.getRecordId() == -10001) {
               level = 1;
            } else {
               level = bean.getRecordId();
            }

            StringBuilder builder = new StringBuilder();
            PatchProxyResult helperResult = PatchProxy.proxy(new Object[]{new Integer(level)}, null, UserLevelHelper.changeQuickRedirect, true, 4236, new Class[]{Integer.TYPE}, String.class);
            String levelName;
            if (helperResult.isSupported) {
               levelName = (String)helperResult.result;
            } else {
               PatchProxyResult formatterResult = PatchProxy.proxy(new Object[]{new Integer(level)}, null, LevelNameFormatter.changeQuickRedirect, true, 4241, new Class[]{Integer.TYPE}, String.class);
               if (formatterResult.isSupported) {
                  levelName = (String)formatterResult.result;
               } else {
                  // Levels below 1, including 0 and negative ids, are clamped to 1.
                  if (level < 1) {
                     level = 1;
                  }

                  // Levels 1 and 2 put the number itself between a prefix and a suffix.
                  if (level <= 2) {
                     levelName = XorUtil.xorStrings("", "") + level + XorUtil.xorStrings("", "");
                  } else if (level == 3) {
                     levelName = XorUtil.xorStrings("", "");
                  } else if (level == 4) {
                     levelName = XorUtil.xorStrings("", "");
                  } else if (level == 5) {
                     levelName = XorUtil.xorStrings("", "");
                  } else if (6 <= level && level < 15) {
                     // Levels 6..14 are grouped in threes
                     int offset = level - 6;
                     // For level 10, offset 4 gives major 2 and minor 2. For level 6, major 1 and
                     // minor 1 select the shorter form, which leaves out the major number.
                     int major = offset / 3 + 1;
                     int minor = offset % 3 + 1;
                     levelName = major == 1
                           ? XorUtil.xorStrings("", "") + minor + XorUtil.xorStrings("", "")
                           : XorUtil.xorStrings("", "") + major + XorUtil.xorStrings("", "") + minor + XorUtil.xorStrings("", "");
                  } else {
                     // From level 15 the grouping starts again at 15: level 20 gives offset 5,
                     // major 2 and minor 3, and level 15 gives major 1 and minor 1.
                     int offset = level - 15;
                     int major = offset / 3 + 1;
                     int minor = offset % 3 + 1;
                     levelName = XorUtil.xorStrings("", "") + major + XorUtil.xorStrings("", "") + minor + XorUtil.xorStrings("", "");
                  }
               }
            }

            // The builder starts empty, so the title is the level name followed by one suffix.
            title = builder.append(levelName).append(XorUtil.xorStrings("", "")).toString();
         }

         binding.tvTitle.setText(title);
         // The cast comes before the division so the fraction is kept: an amount of 1250 becomes
         // 12.5 before it is formatted.
         String amountText = AmountFormatter.formatDouble((double)bean.getAmount() / 100) + XorUtil.xorStrings("", "");
         Intrinsics.checkNotNullExpressionValue(amountText, XorUtil.xorStrings("", ""));
         binding.tvWith.setText(amountText);
         // Status code 1 selects the first text-and-colour pair; every other code, including 0 and
         // negative codes, selects the second.
         if (bean.getStatusCode() == 1) {
            setStatus(binding, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
         } else {
            setStatus(binding, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
         }
      }
   }
}
