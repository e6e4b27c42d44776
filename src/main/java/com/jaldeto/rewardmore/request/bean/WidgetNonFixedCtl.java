/*
 * Holds four integer settings that Gson fills from short JSON keys and that Android can pass
 * between components as a Parcel. Each field is written to and read from the Parcel in the same
 * fixed order (swipeWidth, pageTimeout, timeMillis, targetPercent), which the four-argument
 * constructor also takes. Equality and hashing use all four fields. Every method that calls
 * PatchProxy first asks it whether a replacement is installed for its numeric id and, if so,
 * returns or does nothing in place of running its own body.
 */
package com.jaldeto.rewardmore.request.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import common.ArgumentChecks;
import app.core.BorderModifier;
import app.core.BuilderCharAppender;
import common.ComposeNodeHelper;
import app.core.XorUtil;

public final class WidgetNonFixedCtl implements Parcelable {
    /**
     * Android uses this to rebuild instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<WidgetNonFixedCtl> CREATOR = new ParcelCreator();
    /**
     * Passed to every PatchProxy call in this class, together with a per-method id, so a supported
     * proxy result replaces that method's body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The Gson key, not the Java field name, must match the JSON payload, so renaming a field is
     * safe but changing a key is not.
     */
    @SerializedName("p_t_t")
    private int pageTimeout;
    @SerializedName("sw")
    private int swipeWidth;
    @SerializedName("t_m_s")
    private int timeMillis;
    @SerializedName("t_g_p")
    private int targetPercent;

    /**
     * Gson uses a no-argument constructor when one exists, so keys missing from the JSON keep the
     * defaults set through this chain.
     */
    public WidgetNonFixedCtl() {
        this(0);
    }

    // Default values; the argument is not used.
    public WidgetNonFixedCtl(int ignored) {
        // For example, new WidgetNonFixedCtl() gives swipeWidth 1, pageTimeout 360, timeMillis 3
        // and targetPercent 90.
        this(1, 360, 3, 90);
    }

    /**
     * The argument order here is the Parcel order, which createFromParcel relies on when it passes
     * four readInt results straight in.
     */
    public WidgetNonFixedCtl(int swipeWidth, int pageTimeout, int timeMillis, int targetPercent) {
        this.swipeWidth = swipeWidth;
        this.pageTimeout = pageTimeout;
        this.timeMillis = timeMillis;
        this.targetPercent = targetPercent;
    }

    @Override
    public final int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4564, new Class[0], Integer.TYPE);
        // Combines all four fields, the same ones equals compares, so equal instances get equal
        // hash codes.
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : BorderModifier.mixHash(this.timeMillis, BorderModifier.mixHash(this.pageTimeout, Integer.hashCode(this.swipeWidth) * 31, 31), 31) + Integer.hashCode(this.targetPercent);
    }

    @Override
    public final String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4563, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Appends the four fields in Parcel order and closes the text with ')'.
        StringBuilder sb = new StringBuilder();
        sb.append(XorUtil.xorStrings("", ""));
        ComposeNodeHelper.appendIntField(sb, this.swipeWidth, "", "");
        ComposeNodeHelper.appendIntField(sb, this.pageTimeout, "", "");
        ComposeNodeHelper.appendIntField(sb, this.timeMillis, "", "");
        return BuilderCharAppender.appendAndBuild(sb, this.targetPercent, ')');
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetNonFixedCtl)) {
            return false;
        }
        WidgetNonFixedCtl other = (WidgetNonFixedCtl) obj;
        // Equal only when all four fields match; a subclass cannot occur because the class is
        // final.
        if (this.swipeWidth != other.swipeWidth) {
            return false;
        }
        return this.pageTimeout == other.pageTimeout && this.timeMillis == other.timeMillis && this.targetPercent == other.targetPercent;
    }

    public final int getPageTimeout() {
        return this.pageTimeout;
    }

    public final int getSwipeWidth() {
        return this.swipeWidth;
    }

    public final int getTargetPercent() {
        return this.targetPercent;
    }

    public final int getTimeMillis() {
        return this.timeMillis;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        if (!PatchProxy.proxy(new Object[]{parcel, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 4565, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // The four writes must stay in the same order as the reads in createFromParcel, or
            // values land in the wrong fields.
            ArgumentChecks.checkNotNull(parcel, XorUtil.xorStrings("", ""));
            parcel.writeInt(this.swipeWidth);
            parcel.writeInt(this.pageTimeout);
            parcel.writeInt(this.timeMillis);
            parcel.writeInt(this.targetPercent);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Two redirects are checked, first for the generic Object signature and then for the
            // typed one, before the Parcel is read.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4568, new Class[]{Parcel.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4566, new Class[]{Parcel.class}, WidgetNonFixedCtl.class);
            if (typedProxy.isSupported) {
                return (WidgetNonFixedCtl) typedProxy.result;
            }
            ArgumentChecks.checkNotNull(parcel, XorUtil.xorStrings("", ""));
            return new WidgetNonFixedCtl(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 4567, new Class[]{Integer.TYPE}, Object[].class);
            // Returns a typed array of the requested size with every slot null.
            return proxy.isSupported ? (Object[]) proxy.result : new WidgetNonFixedCtl[size];
        }
    }
}
