/*
 * Immutable withdrawal record with six fields: user id, status, order id, amount, account name and
 * verified flag. It can be written to and rebuilt from an Android Parcel. Equality, hashing and
 * text output each use all six fields in declaration order. writeToParcel and
 * Creator.createFromParcel must keep the same sequence of long, int, string, long, string and int.
 * If either side changes alone, every later field is read from the wrong bytes.
 */
package com.jaldeto.rewardmore.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.HashCombiner;
import app.core.IntFieldAppender;
import app.core.StringFieldAppender;
import app.core.BuilderCharAppender;
import kotlin.jvm.internal.Intrinsics;
import app.core.XorUtil;

public final class WithDrawBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Android uses this CREATOR to rebuild instances from a Parcel and to make typed arrays.
     */
    public static final Parcelable.Creator<WithDrawBean> CREATOR = new Creator();
    public final long userId;
    public final int status;
    public final String orderId;
    public final long amount;
    public final String accountName;
    public final boolean verified;

    public static final class Creator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            // The first check covers the Object-returning bridge and the second covers the typed
            // form; either one can supply the result before any reading happens.
            PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 2766, new Class[]{Parcel.class}, Object.class);
            if (bridgeProxy.isSupported) {
                return bridgeProxy.result;
            }
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 2764, new Class[]{Parcel.class}, WithDrawBean.class);
            if (proxy.isSupported) {
                return (WithDrawBean) proxy.result;
            }
            Intrinsics.checkNotNullParameter(parcel, XorUtil.xorStrings("", ""));
            // Reads the fields in writeToParcel's order; verified is true for any nonzero int, so
            // 1 gives true and so would 5. A null string read here fails the constructor's
            // not-null checks.
            return new WithDrawBean(parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 2765, new Class[]{Integer.TYPE}, Object[].class);
            // The new array has the requested length, with every slot null.
            return proxy.isSupported ? (Object[]) proxy.result : new WithDrawBean[i];
        }
    }

    /**
     * orderId and accountName must be non-null, or Intrinsics.checkNotNullParameter throws
     * NullPointerException; the numeric fields are not range-checked, so a negative amount is
     * stored as given.
     */
    public WithDrawBean(long userId, int status, String orderId, long amount, String accountName, boolean verified) {
        Intrinsics.checkNotNullParameter(orderId, XorUtil.xorStrings("", ""));
        Intrinsics.checkNotNullParameter(accountName, XorUtil.xorStrings("", ""));
        this.userId = userId;
        this.status = status;
        this.orderId = orderId;
        this.amount = amount;
        this.accountName = accountName;
        this.verified = verified;
    }

    @Override
    public final boolean equals(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 2762, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The same reference is equal at once; otherwise fields are compared in declaration order
        // and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithDrawBean)) {
            return false;
        }
        WithDrawBean withDrawBean = (WithDrawBean) obj;
        if (this.userId != withDrawBean.userId) {
            return false;
        }
        if (this.status != withDrawBean.status) {
            return false;
        }
        // Intrinsics.areEqual compares the strings with equals, and two nulls count as equal.
        if (!Intrinsics.areEqual(this.orderId, withDrawBean.orderId)) {
            return false;
        }
        if (this.amount != withDrawBean.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountName, withDrawBean.accountName)) {
            return false;
        }
        return this.verified == withDrawBean.verified;
    }

    @Override
    public final int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2761, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Starts the hash from userId times 31; for userId 5, Long.hashCode gives 5, so the
        // running value is 155. HashCombiner then folds status and orderId into it.
        int userIdHash = Long.hashCode(this.userId) * 31;
        int statusHash = HashCombiner.combineInt(this.status, userIdHash, 31);
        int orderIdHash = HashCombiner.combineString(this.orderId, statusHash, 31);
        // amount is added and multiplied inline rather than through a helper; with
        // Long.hashCode(amount) of 10 and a running value of 100, this gives 110 × 31 = 3410.
        int amountHash = (Long.hashCode(this.amount) + orderIdHash) * 31;
        int accountNameHash = HashCombiner.combineString(this.accountName, amountHash, 31);
        int verifiedHash = this.verified ? 1 : 0;
        // The verified flag adds 1 when true and 0 when false.
        return accountNameHash + (verifiedHash != 0 ? 1 : verifiedHash);
    }

    @Override
    public final String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2760, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Text is built in field order: userId and amount are appended directly, and status and
        // the two strings go through the appender helpers. The last call receives verified and
        // ')', and its result is the returned string.
        StringBuilder builder = new StringBuilder();
        builder.append(XorUtil.xorStrings("", ""));
        builder.append(this.userId);
        builder.append(XorUtil.xorStrings("", ""));
        IntFieldAppender.appendField(builder, this.status, "", "");
        StringFieldAppender.appendField(builder, this.orderId, "", "");
        builder.append(this.amount);
        builder.append(XorUtil.xorStrings("", ""));
        StringFieldAppender.appendField(builder, this.accountName, "", "");
        return BuilderCharAppender.appendLast(builder, this.verified, ')');
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 2763, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Writes in createFromParcel's order, with verified stored as the int 1 or 0.
        Intrinsics.checkNotNullParameter(parcel, XorUtil.xorStrings("", ""));
        parcel.writeLong(this.userId);
        parcel.writeInt(this.status);
        parcel.writeString(this.orderId);
        parcel.writeLong(this.amount);
        parcel.writeString(this.accountName);
        parcel.writeInt(this.verified ? 1 : 0);
    }
}
