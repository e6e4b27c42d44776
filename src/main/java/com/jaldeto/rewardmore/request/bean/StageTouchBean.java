/*
 * Holds three integers that Gson reads from JSON under the @SerializedName keys, and passes them
 * between Android components as a Parcelable. equals and hashCode both use all three fields, so
 * beans with equal values match in sets and maps. writeToParcel and the nested creator must agree
 * on one order of three ints. Most methods first ask Robust's PatchProxy whether a patch handles
 * the call, and if so they return its result instead of running the body.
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

public final class StageTouchBean implements Parcelable {
    /**
     * Gson matches the quoted JSON key, not the field name. Renaming the field is harmless, but
     * changing the annotation breaks parsing of existing payloads.
     */
    @SerializedName("t_s_s")
    private int touchSpeed;
    @SerializedName("t_d_t")
    private int touchDuration;
    @SerializedName("e_t_i")
    private int endTouchIndex;

    public StageTouchBean(int touchSpeed, int touchDuration, int endTouchIndex) {
        this.touchSpeed = touchSpeed;
        this.touchDuration = touchDuration;
        this.endTouchIndex = endTouchIndex;
    }

    /**
     * The defaults are 11, 10 and 1. Gson calls a no-arg constructor when one exists, so a key
     * missing from the JSON keeps its default here instead of becoming 0.
     */
    public StageTouchBean() {
        this(11, 10, 1);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof StageTouchBean))
            return false;
        StageTouchBean stageTouchBean = (StageTouchBean) other;
        if (this.touchSpeed != stageTouchBean.touchSpeed)
            return false;
        if (this.touchDuration != stageTouchBean.touchDuration)
            return false;
        if (this.endTouchIndex != stageTouchBean.endTouchIndex)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The static changeQuickRedirect and the method index go to PatchProxy, and a supported
        // result replaces the computed hash.
        PatchProxyResult patchRedirect = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4538, new Class[0], Integer.TYPE);
        if (patchRedirect.isSupported)
            return ((Integer) patchRedirect.result).intValue();
        // With the defaults, the first term is Integer.hashCode(11) * 31 = 341.
        // ComposeNodeHelper.addHash then combines it with touchDuration, and endTouchIndex is
        // added last.
        int hashCode = Integer.hashCode(this.touchSpeed) * 31;
        hashCode = ComposeNodeHelper.addHash(this.touchDuration, hashCode, 31);
        return Integer.hashCode(this.endTouchIndex) + hashCode;
    }

    @Override
    public final String toString() {
        PatchProxyResult patchRedirect = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4537, new Class[0], String.class);
        if (patchRedirect.isSupported)
            return (String) patchRedirect.result;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(XorUtil.xorStrings("", ""));
        BorderModifier.appendInt(stringBuilder, this.touchSpeed, "", "");
        BorderModifier.appendInt(stringBuilder, this.touchDuration, "", "");
        return BuilderCharAppender.finishWithInt(stringBuilder, this.endTouchIndex, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        PatchProxyResult patchRedirect = PatchProxy.proxy(new Object[]{parcel, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 4539, new Class[]{Parcel.class, int.class}, void.class);
        if (patchRedirect.isSupported)
            return;
        Intrinsics.checkNotNull(parcel, XorUtil.xorStrings("", ""));
        // The write order here must match the read order in createFromParcel, or the values come
        // back in the wrong fields.
        parcel.writeInt(this.touchSpeed);
        parcel.writeInt(this.touchDuration);
        parcel.writeInt(this.endTouchIndex);
    }

    public static final Parcelable.Creator<StageTouchBean> CREATOR = new StageTouchCreator();
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final class StageTouchCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final Object createFromParcel(Parcel source) {
            PatchProxyResult patchRedirect = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 4542, new Class[]{Parcel.class}, Object.class);
            if (patchRedirect.isSupported)
                return patchRedirect.result;
            // Two patch slots are checked in turn, one for the Object-returning bridge and one for
            // the typed method. The first supported one supplies the bean.
            PatchProxyResult typedRedirect = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 4540, new Class[]{Parcel.class}, StageTouchBean.class);
            if (typedRedirect.isSupported)
                return (StageTouchBean) typedRedirect.result;
            Intrinsics.checkNotNull(source, XorUtil.xorStrings("", ""));
            // Java evaluates arguments left to right, so the three reads fill touchSpeed,
            // touchDuration and endTouchIndex in the order writeToParcel wrote them.
            return new StageTouchBean(source.readInt(), source.readInt(), source.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            PatchProxyResult patchRedirect = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 4541, new Class[]{Integer.TYPE}, Object[].class);
            if (patchRedirect.isSupported)
                return (Object[]) patchRedirect.result;
            // Parcel uses this to allocate a correctly typed array, and its slots start as null.
            return new StageTouchBean[size];
        }
    }
}
