/*
 * Holds a switch value, a text label and a list of strings. Gson reads them from JSON using "sw"
 * and the field names label and items, and Android passes the object as a Parcelable. The main
 * constructor rejects a null label or list. The no-argument constructor chains through the int one
 * to switchState 1, plus a label and a one-element list built from XorUtil strings. writeToParcel
 * writes the int, the string and the string list, and the creator reads them back with the
 * matching Parcel calls in that order. Every overridden method except describeContents first lets
 * PatchProxy return a patched result.
 */
package com.jaldeto.rewardmore.request.bean;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.BackgroundModifier;
import app.core.ComposeNodeHelper;
import app.core.HashCombiner;
import app.core.ListFactory;
import app.core.XorUtil;

import java.util.List;

public final class RedPkgBtnCtrl implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Parcelable.Creator<RedPkgBtnCtrl> CREATOR = new RedPkgBtnCtrlCreator();

    @SerializedName("sw")
    private int switchState;

    private String label;

    /**
     * This field is also mapped under its own name. hashCode calls items.hashCode() directly, so
     * it needs a non-null list.
     */
    private List<String> items;

    public RedPkgBtnCtrl(int switchState, String label, List<String> items) {
        // Both checks throw on null, so any instance built through a constructor has a non-null
        // label and list.
        Intrinsics.checkNotNullParameter(label, XorUtil.xorStrings("", ""));
        Intrinsics.checkNotNullParameter(items, XorUtil.xorStrings("", ""));
        this.switchState = switchState;
        this.label = label;
        this.items = items;
    }

    @Override
    public final int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4519, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Starts from switchState * 31, folds in label, then adds the list's hash. By the List
        // contract that hash depends on the elements in order, so the result matches the three
        // fields that equals compares.
        int hash = Integer.hashCode(switchState) * 31;
        hash = HashCombiner.combine(label, hash, 31);
        return items.hashCode() + hash;
    }

    @Override
    public final String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4518, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(XorUtil.xorStrings("", ""));
        ComposeNodeHelper.appendInt(builder, switchState, "", "");
        BackgroundModifier.appendString(builder, label, "", "");
        // The list is appended through its own toString, and ')' closes the text.
        return builder.append(items).append(')').toString();
    }

    // Default values; the argument is not used.
    public RedPkgBtnCtrl(int ignored) {
        // The no-argument constructor reaches this, so a Gson object with missing keys keeps
        // switchState 1 and this label and one-element list.
        this(1, XorUtil.xorStrings("", ""), ListFactory.listOf(XorUtil.xorStrings("", "")));
    }

    public RedPkgBtnCtrl() {
        this(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 4520,
                new Class[]{Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedPkgBtnCtrl)) {
            return false;
        }

        RedPkgBtnCtrl other = (RedPkgBtnCtrl) obj;
        if (switchState != other.switchState) {
            return false;
        }
        // Intrinsics.areEqual is null-safe and delegates to equals, so labels compare by content
        // and lists by their elements in order.
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }

        return true;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 4521,
                new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(dest, XorUtil.xorStrings("", ""));
        dest.writeInt(switchState);
        dest.writeString(label);
        // writeStringList stores the list's size and then its elements; createStringArrayList in
        // the creator reads that layout back, so the two calls must stay paired.
        dest.writeStringList(items);
    }

    public final String getLabel() {
        return label;
    }

    public final List<String> getItems() {
        return items;
    }

    public final int getSwitchState() {
        return switchState;
    }

    public static final class RedPkgBtnCtrlCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final Object createFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4524,
                    new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4522,
                    new Class[]{Parcel.class}, RedPkgBtnCtrl.class);
            RedPkgBtnCtrl redPkgBtnCtrl;
            if (typedResult.isSupported) {
                redPkgBtnCtrl = (RedPkgBtnCtrl) typedResult.result;
            } else {
                Intrinsics.checkNotNullParameter(parcel, XorUtil.xorStrings("", ""));
                // If readString or createStringArrayList returns null, the constructor's checks
                // throw instead of building the object. The list that comes back is a new
                // ArrayList, not the instance that was written.
                redPkgBtnCtrl = new RedPkgBtnCtrl(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.createStringArrayList()
                );
            }
            return redPkgBtnCtrl;
        }

        @Override
        public final Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false,
                    4523, new Class[]{int.class}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Returns an array of nulls of the requested length.
            return new RedPkgBtnCtrl[size];
        }
    }
}
