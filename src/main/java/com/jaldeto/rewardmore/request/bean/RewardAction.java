/*
 * Holds a reward type string and an integer delay that Gson reads from JSON under "g_r_t" and
 * "s_a_s" and that Android passes as a Parcelable. The no-argument constructor chains through the
 * int one to a string from XorUtil and a delay of 2. Gson keeps those values for an omitted key,
 * since it builds objects through that constructor. writeToParcel writes the string and then the
 * int, and the creator reads them back in that order. Every overridden method except
 * describeContents first lets PatchProxy return a patched result.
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
import app.core.BuilderCharAppender;
import app.core.XorUtil;

public final class RewardAction implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This field is final but is assigned in the static block below, after the two XorUtil calls
     * have run.
     */
    public static final Parcelable.Creator<RewardAction> CREATOR;

    @SerializedName("g_r_t")
    private String rewardType;

    @SerializedName("s_a_s")
    private int showAfterSeconds;

    static {
        // The decoded values are not kept.
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        CREATOR = new RewardActionCreator();
    }

    public RewardAction(String rewardType, int showAfterSeconds) {
        // Rejects a null type; hashCode relies on this when it calls rewardType.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(rewardType, XorUtil.xorStrings("", ""));
        this.rewardType = rewardType;
        this.showAfterSeconds = showAfterSeconds;
    }

    @Override
    public final String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4528, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(XorUtil.xorStrings("", ""));
        BackgroundModifier.appendString(builder, rewardType, "", "");
        return BuilderCharAppender.appendLast(builder, showAfterSeconds, ')');
    }

    // Default values; the argument is not used.
    public RewardAction(int ignored) {
        // The no-argument constructor reaches this, so the default delay is 2 and the type comes
        // from the XorUtil call.
        this(XorUtil.xorStrings("", ""), 2);
    }

    public RewardAction() {
        this(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 4530,
                new Class[]{Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardAction)) {
            return false;
        }

        RewardAction other = (RewardAction) obj;
        // The type string is compared by content with a null-safe check, and then the delay is
        // compared.
        if (!Intrinsics.areEqual(rewardType, other.rewardType)) {
            return false;
        }
        return showAfterSeconds == other.showAfterSeconds;
    }

    @Override
    public final int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4529, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The hash is rewardType.hashCode() * 31 + showAfterSeconds. For a type whose String hash
        // is 10 and a delay of 2, that gives 310 + 2 = 312. Large string hashes overflow and wrap,
        // which changes only the value and not the rule that equal objects hash alike.
        int hash = rewardType.hashCode() * 31;
        return Integer.hashCode(showAfterSeconds) + hash;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 4531,
                new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(dest, XorUtil.xorStrings("", ""));
        // The string goes first and the int second; createFromParcel reads readString and then
        // readInt, so both sides must keep this order.
        dest.writeString(rewardType);
        dest.writeInt(showAfterSeconds);
    }

    public final String getRewardType() {
        return rewardType;
    }

    public final int getShowAfterSeconds() {
        return showAfterSeconds;
    }

    public static final class RewardActionCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final Object createFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4534,
                    new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // The second hook covers the typed form that returns RewardAction; when a patch
            // supplies it, the parcel is not read.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4532,
                    new Class[]{Parcel.class}, RewardAction.class);
            RewardAction rewardAction;
            if (typedResult.isSupported) {
                rewardAction = (RewardAction) typedResult.result;
            } else {
                Intrinsics.checkNotNullParameter(parcel, XorUtil.xorStrings("", ""));
                // A null string read from the parcel makes the constructor's null check throw.
                rewardAction = new RewardAction(
                        parcel.readString(),
                        parcel.readInt()
                );
            }
            return rewardAction;
        }

        @Override
        public final Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false,
                    4533, new Class[]{int.class}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Returns an array of nulls of the requested length.
            return new RewardAction[size];
        }
    }
}
