/*
 * Holds one withdrawal setting of four values (rate, scale, extra and cashAccount), which Gson
 * fills from short JSON keys and Android passes between components as a Parcelable. writeToParcel
 * and the nested creator's createFromParcel must agree on one field order, because a Parcel
 * carries no field names. Apart from the constructor, getters and describeContents, each method
 * first offers its call to PatchProxy.proxy and returns that result when isSupported is set, so
 * its own body runs only when no replacement answers. equals, hashCode, toString and copy all work
 * over the same four fields.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.Checks;
import app.core.HashUtil;
import core.StringBuilderUtil;
import core.TextUtil;
import app.core.XorUtil;

public final class WithdrawInfoBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Android finds this field by the name CREATOR when rebuilding instances from a Parcel, so it
     * must keep that name and stay public static final.
     */
    public static final Creator<WithdrawInfoBean> CREATOR = new WithdrawInfoBeanCreator();

    /**
     * Gson matches on the annotation value, not the Java name, so renaming the field is harmless
     * but changing "ca" stops existing JSON from filling it; the same holds for the keys below.
     */
    @SerializedName("ca")
    private final String cashAccount;

    @SerializedName("e")
    private final int extra;

    @SerializedName("r")
    private final double rate;

    @SerializedName("s")
    private final int scale;

    public static final class WithdrawInfoBeanCreator implements Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            // The first hook answers for the Object-returning bridge method; only if it declines
            // is the typed variant below asked, and only if that also declines is the Parcel read
            // directly.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 5056,
                    new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 5054,
                    new Class[]{Parcel.class}, WithdrawInfoBean.class);
            WithdrawInfoBean withdrawInfoBean;
            if (typedResult.isSupported) {
                withdrawInfoBean = (WithdrawInfoBean) typedResult.result;
            } else {
                Checks.checkNotNull(parcel, XorUtil.xorStrings("", ""));
                // Reads must mirror writeToParcel exactly (double, int, int, String); reading an
                // int where the double was written would shift every later value.
                double rate = parcel.readDouble();
                int scale = parcel.readInt();
                int extra = parcel.readInt();
                String cashAccount = parcel.readString();
                // The constructor takes scale, extra, cashAccount and then rate, which is not the
                // parcel order, so the values are read into locals first rather than inline as
                // arguments.
                withdrawInfoBean = new WithdrawInfoBean(scale, extra, cashAccount, rate);
            }
            return withdrawInfoBean;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false,
                    5055, new Class[]{int.class}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Returns a typed array of length i, which Android then fills with unparcelled items.
            return new WithdrawInfoBean[i];
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    public WithdrawInfoBean(int scale, int extra, String cashAccount, double rate) {
        // cashAccount is checked before any field is set; hashCode later calls
        // cashAccount.hashCode() directly, so a null here would throw there.
        Checks.checkNotNull(cashAccount, XorUtil.xorStrings("", ""));
        this.rate = rate;
        this.scale = scale;
        this.extra = extra;
        this.cashAccount = cashAccount;
    }

    public final int getScale() {
        return this.scale;
    }

    public final int getExtra() {
        return this.extra;
    }

    public final String getCashAccount() {
        return this.cashAccount;
    }

    public final double getRate() {
        return this.rate;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 5053,
                new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        Checks.checkNotNull(parcel, XorUtil.xorStrings("", ""));
        // This write sequence is the contract createFromParcel reads back, so any change must be
        // made in both places.
        parcel.writeDouble(this.rate);
        parcel.writeInt(this.scale);
        parcel.writeInt(this.extra);
        parcel.writeString(this.cashAccount);
    }

    @Override
    public final String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5050, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Emits rate, scale, extra and cashAccount in that order, and TextUtil.appendAndBuild
        // appends cashAccount and closes with ')'.
        StringBuilder sb = new StringBuilder();
        sb.append(XorUtil.xorStrings("", ""));
        sb.append(this.rate);
        sb.append(XorUtil.xorStrings("", ""));
        StringBuilderUtil.appendValue(sb, this.scale, "", "");
        StringBuilderUtil.appendValue(sb, this.extra, "", "");
        return TextUtil.appendAndBuild(sb, this.cashAccount, ')');
    }

    @Override
    public final int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5051, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Starts from the rate's bits times 31, folds in scale and then extra through
        // HashUtil.combine, and adds cashAccount's hash last, so every field that equals compares
        // feeds the result.
        int hash = Double.hashCode(this.rate) * 31;
        int hash1 = HashUtil.combine(this.scale, hash, 31);
        int hash2 = HashUtil.combine(this.extra, hash1, 31);
        return this.cashAccount.hashCode() + hash2;
    }

    @Override
    public final boolean equals(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 5052,
                new Class[]{Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawInfoBean)) {
            return false;
        }
        WithdrawInfoBean withdrawInfoBean = (WithdrawInfoBean) obj;
        // Double.compare is used instead of == so that two NaN rates count as equal and 0.0
        // differs from -0.0, which keeps equals consistent with Double.hashCode above.
        return Double.compare(this.rate, withdrawInfoBean.rate) == 0 && this.scale == withdrawInfoBean.scale && this.extra == withdrawInfoBean.extra && Checks.areEqual(this.cashAccount, withdrawInfoBean.cashAccount);
    }

    // Builds a new bean holding the same values as the given one
    public static WithdrawInfoBean copy(WithdrawInfoBean withdrawInfoBean) {
        // This array, with its default values, is only handed to PatchProxy; the copy built below
        // reads every field from the given bean and ignores these defaults.
        Object[] args = {withdrawInfoBean, new Double(0.0), new Integer(0), new Integer(0), null, new Integer(15), null};
        ChangeQuickRedirect redirect = WithdrawInfoBean.changeQuickRedirect;
        Class[] types = new Class[7];
        types[0] = WithdrawInfoBean.class;
        types[1] = double.class;
        Class<Integer> intClass = int.class;
        types[2] = intClass;
        types[3] = intClass;
        types[4] = String.class;
        types[5] = intClass;
        types[6] = Object.class;
        PatchProxyResult result = PatchProxy.proxy(args, null, redirect, true, 5049, types, WithdrawInfoBean.class);
        if (result.isSupported) {
            return (WithdrawInfoBean) result.result;
        }
        double d2 = withdrawInfoBean.rate;
        int i = withdrawInfoBean.scale;
        int i2 = withdrawInfoBean.extra;
        String str = withdrawInfoBean.cashAccount;
        withdrawInfoBean.getClass();
        // A second hook, tied to the source instance, may supply the copy; otherwise the four
        // values go through the constructor, with rate moved to the last parameter.
        PatchProxyResult copyResult = PatchProxy.proxy(new Object[]{new Double(d2), new Integer(i), new Integer(i2), str},
                withdrawInfoBean, WithdrawInfoBean.changeQuickRedirect, false, 5048,
                new Class[]{double.class, intClass, intClass, String.class}, WithdrawInfoBean.class);
        WithdrawInfoBean copied;
        if (copyResult.isSupported) {
            copied = (WithdrawInfoBean) copyResult.result;
        } else {
            Checks.checkNotNull(str, XorUtil.xorStrings("", ""));
            copied = new WithdrawInfoBean(i, i2, str, d2);
        }
        return copied;
    }

    public final boolean isAccountEmpty() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5047, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only cashAccount decides the answer: it is compared by Checks.areEqual with the string
        // from XorUtil.xorStrings, and rate, scale and extra play no part.
        return Checks.areEqual(this.cashAccount, XorUtil.xorStrings("", ""));
    }
}
