/*
 * Carries two integer settings that Gson reads from the keys "sw" and "p_t_t" and that Android
 * passes between components as a Parcelable. The no-argument constructor gives (0, 0), and Gson
 * keeps those values for any key the JSON omits, since it builds objects through that constructor.
 * writeToParcel writes switchState and then pageTurnTime, and the creator reads them back in that
 * order. hashCode, toString, writeToParcel and both creator methods first let PatchProxy return a
 * patched result; equals and describeContents do not.
 */
package com.jaldeto.rewardmore.request.bean;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.BuilderCharAppender;
import app.core.ComposeNodeHelper;
import app.core.XorUtil;

public final class NotificationControl implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Android finds this public static CREATOR by reflection to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<NotificationControl> CREATOR = new NotificationControlCreator();

    @SerializedName("sw")
    private int switchState;

    @SerializedName("p_t_t")
    private int pageTurnTime;

    /**
     * Stores the values as given, with no range checks.
     */
    public NotificationControl(int switchState, int pageTurnTime) {
        this.switchState = switchState;
        this.pageTurnTime = pageTurnTime;
    }

    @Override
    public final String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4508, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Appends switchState and then pageTurnTime, and closes the text with ')'.
        StringBuilder builder = new StringBuilder();
        builder.append(XorUtil.xorStrings("", ""));
        ComposeNodeHelper.appendInt(builder, switchState, "", "");
        return BuilderCharAppender.appendLast(builder, pageTurnTime, ')');
    }

    public NotificationControl() {
        // Both settings start at zero, and Gson overwrites only the keys present in the JSON.
        this(0, 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationControl)) {
            return false;
        }

        NotificationControl other = (NotificationControl) obj;
        // Both fields must match, in the same pair that hashCode uses.
        if (switchState != other.switchState) {
            return false;
        }
        return pageTurnTime == other.pageTurnTime;
    }

    @Override
    public final int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4509, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Integer.hashCode returns the value itself, so the hash is switchState * 31 +
        // pageTurnTime; for (1, 5) that is 31 + 5 = 36. Distinct pairs such as (1, 0) and (0, 31)
        // can share a hash, and equals still tells them apart.
        int hash = Integer.hashCode(switchState) * 31;
        return Integer.hashCode(pageTurnTime) + hash;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 4510,
                new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(dest, XorUtil.xorStrings("", ""));
        // createFromParcel reads these two ints back in the same order, so the two methods must
        // change together.
        dest.writeInt(switchState);
        dest.writeInt(pageTurnTime);
    }

    public final int getPageTurnTime() {
        return pageTurnTime;
    }

    public final int getSwitchState() {
        return switchState;
    }

    public static final class NotificationControlCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final Object createFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4513,
                    new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // The second hook covers the typed form of this method; when a patch supplies it, the
            // parcel is left unread.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4511,
                    new Class[]{Parcel.class}, NotificationControl.class);
            NotificationControl notificationControl;
            if (typedResult.isSupported) {
                notificationControl = (NotificationControl) typedResult.result;
            } else {
                Intrinsics.checkNotNullParameter(parcel, XorUtil.xorStrings("", ""));
                // Arguments are evaluated left to right, so the first readInt fills switchState,
                // matching the write order.
                notificationControl = new NotificationControl(
                        parcel.readInt(),
                        parcel.readInt()
                );
            }
            return notificationControl;
        }

        @Override
        public final Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false,
                    4512, new Class[]{int.class}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Returns an array of nulls of the requested length for the Parcelable machinery to
            // fill.
            return new NotificationControl[size];
        }
    }
}
