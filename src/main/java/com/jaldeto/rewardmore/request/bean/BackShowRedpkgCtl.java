/*
 * Holds four integer settings that Gson reads from JSON under short keys and that Android passes
 * between components as a Parcelable. The no-argument constructor chains through the int
 * constructor to (1, 0, 3, 180). Gson builds objects through a no-argument constructor when one
 * exists, so any key missing from the JSON keeps its value from that set. writeToParcel and the
 * nested creator must write and read the four ints in the same order. hashCode, toString,
 * writeToParcel and both creator methods first ask PatchProxy whether a patch handles the call,
 * and they return its result if so.
 */
package com.jaldeto.rewardmore.request.bean;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.BorderModifier;
import app.core.BuilderCharAppender;
import app.core.ComposeNodeHelper;
import app.core.XorUtil;

public final class BackShowRedpkgCtl implements Parcelable {
    /**
     * The patch runtime sets this field; while it is null, the PatchProxy checks below report
     * isSupported false and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Parcelable requires a public static field named CREATOR, which Android looks up by
     * reflection to rebuild instances.
     */
    public static final Parcelable.Creator<BackShowRedpkgCtl> CREATOR = new BackShowRedpkgCtlCreator();

    @SerializedName("sw")
    private int switchState;

    @SerializedName("p_t_t")
    private int pageTurnTime;

    @SerializedName("t_m_s")
    private int timeMillis;

    @SerializedName("t_g_p")
    private int targetPercent;

    public BackShowRedpkgCtl(int switchState, int pageTurnTime, int timeMillis, int targetPercent) {
        this.switchState = switchState;
        this.pageTurnTime = pageTurnTime;
        this.timeMillis = timeMillis;
        this.targetPercent = targetPercent;
    }

    @Override
    public final int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4501, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Combines the same four fields that equals compares, in the same order, starting from
        // switchState * 31, so equal objects give equal hashes.
        int hash = Integer.hashCode(switchState) * 31;
        hash = BorderModifier.addHash(pageTurnTime, hash, 31);
        hash = BorderModifier.addHash(timeMillis, hash, 31);
        return Integer.hashCode(targetPercent) + hash;
    }

    @Override
    public final String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4500, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Appends the four fields in declaration order and closes the text with ')'.
        StringBuilder builder = new StringBuilder();
        builder.append(XorUtil.xorStrings("", ""));
        ComposeNodeHelper.appendInt(builder, switchState, "", "");
        ComposeNodeHelper.appendInt(builder, pageTurnTime, "", "");
        ComposeNodeHelper.appendInt(builder, timeMillis, "", "");
        return BuilderCharAppender.appendLast(builder, targetPercent, ')');
    }

    // Default values; the argument is not used.
    public BackShowRedpkgCtl(int ignored) {
        // The no-argument constructor calls this, so these are the values that a default-built
        // object, or a Gson object whose keys are missing, carries.
        this(1, 0, 3, 180);
    }

    public BackShowRedpkgCtl() {
        this(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // After the identity shortcut, every field must match, so two objects built from the same
        // four values are equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackShowRedpkgCtl)) {
            return false;
        }
        BackShowRedpkgCtl other = (BackShowRedpkgCtl) obj;
        if (switchState != other.switchState) {
            return false;
        }
        if (pageTurnTime != other.pageTurnTime) {
            return false;
        }
        if (timeMillis != other.timeMillis) {
            return false;
        }
        return targetPercent == other.targetPercent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 4502,
                new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        // Rejects a null destination before anything is written.
        Intrinsics.checkNotNullParameter(dest, XorUtil.xorStrings("", ""));
        // The write order is switchState, pageTurnTime, timeMillis, targetPercent, and
        // createFromParcel reads back in exactly this order; changing one side alone would shift
        // values into the wrong fields.
        dest.writeInt(switchState);
        dest.writeInt(pageTurnTime);
        dest.writeInt(timeMillis);
        dest.writeInt(targetPercent);
    }

    public final int getPageTurnTime() {
        return pageTurnTime;
    }

    public final int getTimeMillis() {
        return timeMillis;
    }

    public final int getTargetPercent() {
        return targetPercent;
    }

    public final int getSwitchState() {
        return switchState;
    }

    public static final class BackShowRedpkgCtlCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // There are two hooks: the first covers this Object-returning method and the second
            // covers the typed form that returns BackShowRedpkgCtl. If either one is supported,
            // the parcel is not read.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4505,
                    new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4503,
                    new Class[]{Parcel.class}, BackShowRedpkgCtl.class);
            BackShowRedpkgCtl backShowRedpkgCtl;
            if (typedResult.isSupported) {
                backShowRedpkgCtl = (BackShowRedpkgCtl) typedResult.result;
            } else {
                Intrinsics.checkNotNullParameter(parcel, XorUtil.xorStrings("", ""));
                // Java evaluates arguments left to right, so the four readInt calls follow the
                // write order of writeToParcel.
                backShowRedpkgCtl = new BackShowRedpkgCtl(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()
                );
            }
            return backShowRedpkgCtl;
        }

        @Override
        public final Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false,
                    4504, new Class[]{int.class}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Returns an array of nulls of the requested length, which is what newArray must
            // supply.
            return new BackShowRedpkgCtl[size];
        }
    }
}
