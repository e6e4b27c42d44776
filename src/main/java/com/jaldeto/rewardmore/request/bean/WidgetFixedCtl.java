/*
 * Holds three integer settings that Gson reads from JSON and passes between Android components as
 * a Parcelable. The no-arg constructor goes through the single-int constructor, which gives
 * defaults of 1, 3 and 3 for any key the JSON lacks. equals and hashCode use the same three
 * fields, and writeToParcel and the nested creator share one fixed three-int order. hashCode,
 * toString, writeToParcel and the creator methods first let Robust's PatchProxy supply a result.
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

public final class WidgetFixedCtl implements Parcelable {
    /**
     * Gson matches these annotated keys, not the field names, so the annotation strings define the
     * JSON format.
     */
    @SerializedName("sw")
    private int switchWidth;
    @SerializedName("s_t_g")
    private int styleGroup;
    @SerializedName("t_p_c")
    private int topicCount;

    public WidgetFixedCtl(int switchWidth, int styleGroup, int topicCount) {
        this.switchWidth = switchWidth;
        this.styleGroup = styleGroup;
        this.topicCount = topicCount;
    }

    /**
     * Only getters are exposed. Apart from Gson's reflective field writes, the values are fixed at
     * construction.
     */
    public final int getTopicCount() {
        return this.topicCount;
    }

    public final int getSwitchWidth() {
        return this.switchWidth;
    }

    public final int getStyleGroup() {
        return this.styleGroup;
    }

    // The argument is ignored; the defaults are always applied.
    public WidgetFixedCtl(int ignored) {
        this(1, 3, 3);
    }

    public WidgetFixedCtl() {
        // This chains to the single-int constructor, so a new instance has switchWidth 1,
        // styleGroup 3 and topicCount 3. Gson uses this no-arg path, so missing keys keep those
        // values.
        this(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof WidgetFixedCtl))
            return false;
        WidgetFixedCtl widgetFixedCtl = (WidgetFixedCtl) other;
        // Fields are compared by value in declaration order, and the first mismatch returns false.
        if (this.switchWidth != widgetFixedCtl.switchWidth)
            return false;
        if (this.styleGroup != widgetFixedCtl.styleGroup)
            return false;
        if (this.topicCount != widgetFixedCtl.topicCount)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        PatchProxyResult patchRedirect = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4556, new Class[0], Integer.TYPE);
        if (patchRedirect.isSupported)
            return ((Integer) patchRedirect.result).intValue();
        // With the defaults, Integer.hashCode(1) * 31 = 31. ComposeNodeHelper.addHash combines
        // that with styleGroup, and topicCount is added last.
        int hashCode = Integer.hashCode(this.switchWidth) * 31;
        hashCode = ComposeNodeHelper.addHash(this.styleGroup, hashCode, 31);
        return Integer.hashCode(this.topicCount) + hashCode;
    }

    @Override
    public final String toString() {
        PatchProxyResult patchRedirect = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4555, new Class[0], String.class);
        if (patchRedirect.isSupported)
            return (String) patchRedirect.result;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(XorUtil.xorStrings("", ""));
        BorderModifier.appendInt(stringBuilder, this.switchWidth, "", "");
        BorderModifier.appendInt(stringBuilder, this.styleGroup, "", "");
        // The string is finished by appending topicCount and a closing ')' through
        // BuilderCharAppender.finishWithInt.
        return BuilderCharAppender.finishWithInt(stringBuilder, this.topicCount, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        PatchProxyResult patchRedirect = PatchProxy.proxy(new Object[]{parcel, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 4557, new Class[]{Parcel.class, int.class}, void.class);
        if (patchRedirect.isSupported)
            return;
        Intrinsics.checkNotNull(parcel, XorUtil.xorStrings("", ""));
        // These three writes must stay in the same order as the reads in createFromParcel.
        parcel.writeInt(this.switchWidth);
        parcel.writeInt(this.styleGroup);
        parcel.writeInt(this.topicCount);
    }

    public static final Parcelable.Creator<WidgetFixedCtl> CREATOR = new WidgetFixedCtlCreator();
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final class WidgetFixedCtlCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final Object createFromParcel(Parcel source) {
            PatchProxyResult patchRedirect = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 4560, new Class[]{Parcel.class}, Object.class);
            if (patchRedirect.isSupported)
                return patchRedirect.result;
            // The Object bridge slot and then the typed slot are checked, and the first supported
            // patch supplies the instance.
            PatchProxyResult typedRedirect = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 4558, new Class[]{Parcel.class}, WidgetFixedCtl.class);
            if (typedRedirect.isSupported)
                return (WidgetFixedCtl) typedRedirect.result;
            Intrinsics.checkNotNull(source, XorUtil.xorStrings("", ""));
            // Left-to-right argument evaluation makes the reads land in switchWidth, styleGroup
            // and topicCount, matching the write order.
            return new WidgetFixedCtl(source.readInt(), source.readInt(), source.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            PatchProxyResult patchRedirect = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 4559, new Class[]{Integer.TYPE}, Object[].class);
            if (patchRedirect.isSupported)
                return (Object[]) patchRedirect.result;
            // This returns a typed array for Parcel, and its slots start as null.
            return new WidgetFixedCtl[size];
        }
    }
}
