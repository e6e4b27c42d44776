package com.drabelix.question.rank;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.core.BuilderCharAppender;
import app.core.HashUtil;
import app.core.IntFieldAppender;
import app.core.StringFieldAppender;
import app.core.XorUtil;

public final class RankInfoBean implements Parcelable {

    @SerializedName("extract_amount")
    private final double extractAmount;
    @SerializedName("user_stage")
    private final int userStage;
    @SerializedName("user_name")
    private final String userName;
    @SerializedName("head_url")
    private String headUrl;

    public static final Creator<RankInfoBean> CREATOR = new ParcelCreator();

    public RankInfoBean(String userName, double extractAmount, int userStage, String headUrl) {
        Intrinsics.checkNotNullParameter(userName, XorUtil.decode("", ""));
        Intrinsics.checkNotNullParameter(headUrl, XorUtil.decode("", ""));
        this.userName = userName;
        this.extractAmount = extractAmount;
        this.userStage = userStage;
        this.headUrl = headUrl;
    }

    @Override
    public int hashCode() {
        int result = userName.hashCode() * 31;
        result = (Double.hashCode(extractAmount) + result) * 31;
        result = HashUtil.combine(userStage, result, 31);
        return headUrl.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(XorUtil.decode("", ""));
        StringFieldAppender.append(sb, userName, "", "");
        sb.append(extractAmount);
        sb.append(XorUtil.decode("", ""));
        IntFieldAppender.append(sb, userStage, "", "");
        return BuilderCharAppender.appendLast(sb, headUrl, ')');
    }

    /**
     * Parcelable flags; this object has no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RankInfoBean)) return false;
        RankInfoBean other = (RankInfoBean) o;
        if (!Intrinsics.areEqual(userName, other.userName)) return false;
        if (Double.compare(extractAmount, other.extractAmount) != 0) return false;
        if (userStage != other.userStage) return false;
        if (!Intrinsics.areEqual(headUrl, other.headUrl)) return false;
        return true;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, XorUtil.decode("", ""));
        dest.writeString(userName);
        dest.writeDouble(extractAmount);
        dest.writeInt(userStage);
        dest.writeString(headUrl);
    }

    public final double getExtractAmount() {
        return extractAmount;
    }

    public final int getUserStage() {
        return userStage;
    }

    public final String getUserName() {
        return userName;
    }

    public final String getHeadUrl() {
        return headUrl;
    }

    public static final class ParcelCreator implements Creator<RankInfoBean> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        @Override
        public RankInfoBean createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, XorUtil.decode("", ""));
            return new RankInfoBean(
                    source.readString(),
                    source.readDouble(),
                    source.readInt(),
                    source.readString()
            );
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        @Override
        public RankInfoBean[] newArray(int size) {
            return new RankInfoBean[size];
        }
    }
}
