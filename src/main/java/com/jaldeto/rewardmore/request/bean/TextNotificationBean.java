/*
 * Holds an image string, two string lists, two integers and a required string, which Gson reads
 * from JSON and which travel between Android components as a Parcelable. The constructor rejects a
 * null textTitle, so hashCode can call textTitle.hashCode() directly, while image and both lists
 * may stay null. writeToParcel and the nested creator must keep the same six-field order. Each
 * overridden method except describeContents first lets Robust's PatchProxy supply the result.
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
import app.core.HashUtil;
import app.core.BorderModifier;
import app.core.XorUtil;

import java.util.List;

public final class TextNotificationBean implements Parcelable {
    @SerializedName("img")
    private String image;
    @SerializedName("titles")
    private List<String> titles;
    @SerializedName("subtitles")
    private List<String> subtitles;
    @SerializedName("t_m_g")
    private int textMargin;
    @SerializedName("count")
    private int count;
    @SerializedName("t_m_t")
    private String textTitle;

    /**
     * The marginDuration argument is stored in textMargin, and getTextMargin returns it.
     */
    public TextNotificationBean(String image, List<String> titles, List<String> subtitles, int marginDuration, int count, String textTitle) {
        // Intrinsics.checkNotNull throws NullPointerException when textTitle is null. This covers
        // every instance built here, including those rebuilt from a parcel.
        Intrinsics.checkNotNull(textTitle, XorUtil.xorStrings("", ""));
        this.image = image;
        this.titles = titles;
        this.subtitles = subtitles;
        this.textMargin = marginDuration;
        this.count = count;
        this.textTitle = textTitle;
    }

    public TextNotificationBean() {
        // Gson uses this constructor when it exists. Absent keys therefore leave image and both
        // lists null, both ints 0, and textTitle set to the value XorUtil.xorStrings returns.
        this(null, null, null, 0, 0, XorUtil.xorStrings("", ""));
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTextTitle() {
        return this.textTitle;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getTextMargin() {
        return this.textMargin;
    }

    /**
     * The stored list is returned itself, so callers share the bean's own list. It is null when
     * the no-arg defaults were never overwritten.
     */
    public final List<String> getTitles() {
        return this.titles;
    }

    public final List<String> getSubtitles() {
        return this.subtitles;
    }

    @Override
    public final boolean equals(Object other) {
        PatchProxyResult patchRedirect = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 4548, new Class[]{Object.class}, boolean.class);
        if (patchRedirect.isSupported)

            return ((Boolean) patchRedirect.result).booleanValue();
        if (this == other)
            return true;
        if (!(other instanceof TextNotificationBean))
            return false;
        TextNotificationBean textNotificationBean = (TextNotificationBean) other;
        // Intrinsics.areEqual treats two nulls as equal, so beans whose image or lists are both
        // null still match. Lists compare element by element, in order.
        if (!Intrinsics.areEqual(this.image, textNotificationBean.image))
            return false;
        if (!Intrinsics.areEqual(this.titles, textNotificationBean.titles))
            return false;
        if (!Intrinsics.areEqual(this.subtitles, textNotificationBean.subtitles))
            return false;
        if (this.textMargin != textNotificationBean.textMargin)
            return false;
        if (this.count != textNotificationBean.count)
            return false;
        if (!Intrinsics.areEqual(this.textTitle, textNotificationBean.textTitle))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        PatchProxyResult patchRedirect = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4547, new Class[0], Integer.TYPE);
        if (patchRedirect.isSupported)
            return ((Integer) patchRedirect.result).intValue();
        String image = this.image;
        // A null reference hashes as 0, which matches how equals handles nulls. For example, with
        // image and titles both null, hashCode is still 0 after the titles term is added.
        int hashCode = (image != null) ? image.hashCode() : 0;
        int imageHash = hashCode * 31;
        List<String> list = this.titles;
        hashCode = (list != null) ? list.hashCode() : 0;
        hashCode = imageHash + hashCode;
        hashCode *= 31;
        list = this.subtitles;
        int subtitlesHash = (list != null) ? list.hashCode() : 0;
        // The subtitles hash is added and the sum multiplied by 31. ComposeNodeHelper.addHash then
        // combines that with textMargin, and count is folded in the same way on the next line.
        int countHash = ComposeNodeHelper.addHash(this.textMargin, (hashCode + subtitlesHash) * 31, 31);
        countHash = ComposeNodeHelper.addHash(this.count, countHash, 31);
        // No null check is needed here because the constructor guarantees textTitle is non-null.
        return this.textTitle.hashCode() + countHash;
    }

    @Override
    public final String toString() {
        PatchProxyResult patchRedirect = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4546, new Class[0], String.class);
        if (patchRedirect.isSupported)

            return (String) patchRedirect.result;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(XorUtil.xorStrings("", ""));
        HashUtil.appendString(stringBuilder, this.image, "", "");
        // StringBuilder.append of a List writes the list's toString, or "null" when the list is
        // null.
        stringBuilder.append(this.titles);
        stringBuilder.append(XorUtil.xorStrings("", ""));
        stringBuilder.append(this.subtitles);
        stringBuilder.append(XorUtil.xorStrings("", ""));
        BorderModifier.appendInt(stringBuilder, this.textMargin, "", "");
        BorderModifier.appendInt(stringBuilder, this.count, "", "");
        return BackgroundModifier.finishWithString(stringBuilder, this.textTitle, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        PatchProxyResult patchRedirect = PatchProxy.proxy(new Object[]{parcel, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 4549, new Class[]{Parcel.class, int.class}, void.class);
        if (patchRedirect.isSupported)
            return;
        Intrinsics.checkNotNull(parcel, XorUtil.xorStrings("", ""));
        parcel.writeString(this.image);
        // writeStringList records a null list as a marker that createStringArrayList reads back as
        // null, so null lists survive the round trip.
        parcel.writeStringList(this.titles);
        parcel.writeStringList(this.subtitles);
        parcel.writeInt(this.textMargin);
        parcel.writeInt(this.count);
        // The order image, titles, subtitles, textMargin, count, textTitle must match the reads in
        // createFromParcel exactly.
        parcel.writeString(this.textTitle);
    }

    public static final Parcelable.Creator<TextNotificationBean> CREATOR = new TextNotificationCreator();
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final class TextNotificationCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final Object createFromParcel(Parcel source) {
            PatchProxyResult patchRedirect = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 4552, new Class[]{Parcel.class}, Object.class);
            if (patchRedirect.isSupported)
                return patchRedirect.result;
            // The bridge slot is checked first and then the typed slot, and the first supported
            // patch result is returned.
            PatchProxyResult typedRedirect = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 4550, new Class[]{Parcel.class}, TextNotificationBean.class);
            if (typedRedirect.isSupported)
                return (TextNotificationBean) typedRedirect.result;
            Intrinsics.checkNotNull(source, XorUtil.xorStrings("", ""));
            // Arguments are evaluated left to right, so each read pairs with the matching write in
            // writeToParcel. If textTitle reads back as null, the constructor throws.
            return new TextNotificationBean(source.readString(), source.createStringArrayList(), source.createStringArrayList(), source.readInt(), source.readInt(), source.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            PatchProxyResult patchRedirect = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 4551, new Class[]{Integer.TYPE}, Object[].class);
            if (patchRedirect.isSupported)
                return (Object[]) patchRedirect.result;
            // Parcel asks for this typed array when it unparcels arrays of these beans, and its
            // slots start as null.
            return new TextNotificationBean[size];
        }
    }
}
