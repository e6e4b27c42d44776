/*
 * Observes chat items and writes a heading into the activity's tvName view. The item's titleFormat
 * is filled with the saved city name, or with a string resource when none is saved, then combined
 * with the item's detail. Each call first asks the Robust PatchProxy whether a patch handles it,
 * and returns at once if so.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;


import java.util.Arrays;

public final class CityChangeObserver<T> implements Observer {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatActivity activity;

    public CityChangeObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 5231, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatItem receiveMsg = (ChatItem) obj;
        // A second patch check runs on the cast item, and a null item leaves the view unchanged.
        if (PatchProxy.proxy(new Object[]{receiveMsg}, this, changeQuickRedirect, false, 5230, new Class[]{ChatItem.class}, Void.TYPE).isSupported || receiveMsg == null) {
            return;
        }
        // The placeholder in titleFormat gets the saved city when one exists, or the resource
        // string when the saved name is null or empty. A null titleFormat is left null in both
        // branches and still reaches the final format.
        boolean isEmpty = TextUtils.isEmpty(PreferManager.getCityName());
        String str = receiveMsg.titleFormat;
        if (!isEmpty) {
            if (str != null) {
                Object[] args = new Object[1];
                args[0] = PreferManager.getCityName();
                str = String.format(str, Arrays.copyOf(args, 1));
                Intrinsics.checkNotNullExpressionValue(str, XorUtil.xorStrings("", ""));
            }
        } else if (str != null) {
            Object[] args2 = new Object[1];
            args2[0] = ResourceUtils.getString(2131820964);
            str = String.format(str, Arrays.copyOf(args2, 1));
            Intrinsics.checkNotNullExpressionValue(str, XorUtil.xorStrings("", ""));
        }
        // The Intrinsics call always throws, so the line after it is never reached and tvName is
        // only set once binding exists.
        ChatViewHolder binding = this.activity.binding;
        if (binding == null) {
            // Binding not initialised yet.
            Intrinsics.throwUninitializedPropertyAccessException(XorUtil.xorStrings("", ""));
            throw null;
        }
        // Joins the filled title and the item's detail into the text shown in tvName.
        String format = String.format(XorUtil.xorStrings("", ""), Arrays.copyOf(new Object[]{str, receiveMsg.detail}, 2));
        Intrinsics.checkNotNullExpressionValue(format, XorUtil.xorStrings("", ""));
        binding.tvName.setText(format);
    }
}
