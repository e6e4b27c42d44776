/*
 * Describes one record with an id, amount, creation time, status and title, which Gson reads from
 * the JSON keys in the annotations and Android passes between components as a Parcelable. amount
 * and status can change after construction through their setters, while the other three fields are
 * fixed. writeToParcel and the nested creator share one field order, and copy builds a new bean
 * from a mix of caller values and the source's own fields, chosen by a bit mask. Apart from the
 * constructor, accessors and describeContents, each method first lets PatchProxy.proxy answer and
 * runs its own body only when the result is not isSupported.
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

public final class WxRecordBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * amount is not final: setAmount changes it, and since equals and hashCode read it, a bean
     * changed while held in a HashSet or used as a HashMap key is no longer found under its old
     * hash.
     */
    @SerializedName("amount")
    private long amount;
    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it must keep that name
     * and stay public static final.
     */
    public static final Creator<WxRecordBean> CREATOR = new WxRecordBeanCreator();

    @SerializedName("createTime")
    private final long createTime;

    @SerializedName("id")
    private final int recordId;

    /**
     * status is mutable through setStatus and, like amount, takes part in equals and hashCode.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("title")
    private final String title;

    public static final class WxRecordBeanCreator implements Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 5132,
                    new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // This is asked only after the Object-returning hook above declines; the Parcel is
            // read directly only when both decline.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 5130,
                    new Class[]{Parcel.class}, WxRecordBean.class);
            WxRecordBean wxRecordBean;
            if (typedResult.isSupported) {
                wxRecordBean = (WxRecordBean) typedResult.result;
            } else {
                Checks.checkNotNull(parcel, XorUtil.xorStrings("", ""));
                // Java evaluates arguments left to right, so the reads run in constructor
                // parameter order (int, long, long, int, String), the same order writeToParcel
                // uses; reordering either the parameters or the writes breaks unparcelling.
                wxRecordBean = new WxRecordBean(parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readString());
            }
            return wxRecordBean;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false,
                    5131, new Class[]{int.class}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Returns a typed array of length i for Android to fill.
            return new WxRecordBean[i];
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    public WxRecordBean(int recordId, long amount, long createTime, int status, String title) {
        // title is checked before any field is set; hashCode calls title.hashCode() directly, so
        // it depends on title being non-null.
        Checks.checkNotNull(title, XorUtil.xorStrings("", ""));
        this.recordId = recordId;
        this.amount = amount;
        this.createTime = createTime;
        this.status = status;
        this.title = title;
    }

    // Builds a new bean; each bit set in mask takes that field from the given bean instead of the argument
    public static WxRecordBean copy(WxRecordBean wxRecordBean, int i, long j, long j2, int i2, String str, int mask) {
        // This argument array goes only to PatchProxy; when the hook declines, the mask logic
        // below decides each field.
        Object[] args = {wxRecordBean, new Integer(i), new Long(j), new Long(j2), new Integer(i2), str, new Integer(mask), null};
        ChangeQuickRedirect redirect = WxRecordBean.changeQuickRedirect;
        Class[] types = new Class[8];
        types[0] = WxRecordBean.class;
        Class<Integer> intClass = int.class;
        types[1] = intClass;
        Class<Long> longClass = long.class;
        types[2] = longClass;
        types[3] = longClass;
        types[4] = intClass;
        types[5] = String.class;
        types[6] = intClass;
        types[7] = Object.class;
        PatchProxyResult result = PatchProxy.proxy(args, null, redirect, true, 5125, types, WxRecordBean.class);
        if (result.isSupported) {
            return (WxRecordBean) result.result;
        }
        // With mask 0x1E (30), only bit 1 is clear, so recordId comes from i while amount,
        // createTime, status and title all come from wxRecordBean; mask 0 takes every argument,
        // and 0x1F rebuilds the source's values unchanged.
        if ((mask & 1) != 0) {
            i = wxRecordBean.recordId;
        }
        if ((mask & 2) != 0) {
            j = wxRecordBean.amount;
        }
        if ((mask & 4) != 0) {
            j2 = wxRecordBean.createTime;
        }
        if ((mask & 8) != 0) {
            i2 = wxRecordBean.status;
        }
        String title;
        // When bit 0x10 is clear, str becomes the title and must pass the same non-null check the
        // constructor applies.
        if ((mask & 0x10) != 0) {
            title = wxRecordBean.title;
        } else {
            title = str;
        }
        // A second hook, tied to the source instance, may supply the result; otherwise the chosen
        // values go straight to the constructor.
        PatchProxyResult copyResult = PatchProxy.proxy(new Object[]{new Integer(i), new Long(j), new Long(j2),
                new Integer(i2), title}, wxRecordBean, WxRecordBean.changeQuickRedirect, false, 5124,
                new Class[]{intClass, longClass, longClass, intClass, String.class}, WxRecordBean.class);
        WxRecordBean copied;
        if (copyResult.isSupported) {
            copied = (WxRecordBean) copyResult.result;
        } else {
            Checks.checkNotNull(title, XorUtil.xorStrings("", ""));
            copied = new WxRecordBean(i, j, j2, i2, title);
        }
        return copied;
    }

    public final int getRecordId() {
        return this.recordId;
    }

    /**
     * getStage returns recordId, the same value getRecordId gives.
     */
    public final int getStage() {
        return this.recordId;
    }

    public final long getAmount() {
        return this.amount;
    }

    /**
     * Returns the same amount field as getAmount.
     */
    public final long getAmountValue() {
        return this.amount;
    }

    public final void setAmount(long amount) {
        this.amount = amount;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Returns the same status field as getStatus.
     */
    public final int getStatusCode() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 5129,
                new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        Checks.checkNotNull(parcel, XorUtil.xorStrings("", ""));
        // This write sequence is what createFromParcel reads back through the constructor's
        // parameter order, so both must change together.
        parcel.writeInt(this.recordId);
        parcel.writeLong(this.amount);
        parcel.writeLong(this.createTime);
        parcel.writeInt(this.status);
        parcel.writeString(this.title);
    }

    @Override
    public final String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5126, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Emits recordId, amount, createTime, status and title in that order, and
        // TextUtil.appendAndBuild adds the title and the closing ')'.
        StringBuilder sb = new StringBuilder();
        sb.append(XorUtil.xorStrings("", ""));
        StringBuilderUtil.appendValue(sb, this.recordId, "", "");
        sb.append(this.amount);
        sb.append(XorUtil.xorStrings("", ""));
        sb.append(this.createTime);
        sb.append(XorUtil.xorStrings("", ""));
        StringBuilderUtil.appendValue(sb, this.status, "", "");
        return TextUtil.appendAndBuild(sb, this.title, ')');
    }

    @Override
    public final int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5127, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: recordId 2 gives 62; amount 100 hashes to 100 (Long.hashCode of a small
        // non-negative long is the value itself), giving (100 + 62) * 31 = 5022. createTime is
        // folded the same way, status goes through HashUtil.combine, and title's hash is added
        // last.
        int hash = Integer.hashCode(this.recordId) * 31;
        int hash1 = (Long.hashCode(this.amount) + hash) * 31;
        int hash2 = (Long.hashCode(this.createTime) + hash1) * 31;
        int hash3 = HashUtil.combine(this.status, hash2, 31);
        return this.title.hashCode() + hash3;
    }

    @Override
    public final boolean equals(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 5128,
                new Class[]{Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WxRecordBean)) {
            return false;
        }
        WxRecordBean wxRecordBean = (WxRecordBean) obj;
        // All five fields take part, including the mutable amount and status, and the two longs
        // are compared with ==.
        return this.recordId == wxRecordBean.recordId && this.amount == wxRecordBean.amount && this.createTime == wxRecordBean.createTime && this.status == wxRecordBean.status && Checks.areEqual(this.title, wxRecordBean.title);
    }
}
