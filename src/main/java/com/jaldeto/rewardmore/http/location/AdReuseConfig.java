/*
 * Holds a two-field setting, an on/off flag and a float ratio, that Gson fills from the JSON keys
 * sw and ratio and that Android can pass between components as a Parcelable. The nested creator
 * rebuilds an instance from a Parcel in the order writeToParcel writes it: an int for the flag,
 * then a float for the ratio. equals and hashCode both use the two fields, so configs with the
 * same flag and ratio behave as the same key. Each non-trivial method first asks the Robust
 * PatchProxy hook whether a patch replaces its body, and returns the patched result when
 * isSupported is true.
 */
package com.jaldeto.rewardmore.http.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.Checks;
import core.LogFormatter;
import app.core.XorUtil;

public final class AdReuseConfig implements Parcelable {
    /**
     * Shared by every PatchProxy call in this class; the returned result's isSupported decides
     * whether a patched body or the code below it runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Parcelable.Creator<AdReuseConfig> CREATOR = new AdReuseConfigCreator();
    @SerializedName("sw")
    private boolean switchOn;
    @SerializedName("ratio")
    private float ratio;

    /**
     * The parameters are ratio then flag, the reverse of the parcel layout, so the creator reads
     * the flag first and passes it second.
     */
    public AdReuseConfig(float ratio, boolean switchOn) {
        this.switchOn = switchOn;
        this.ratio = ratio;
    }

    public float getRatio() {
        return this.ratio;
    }

    public boolean getSwitchOn() {
        return this.switchOn;
    }

    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4111, new Class[0], String.class);
        if (result.isSupported)
            return (String) result.result;
        // Builds the text from switchOn, then ratio, ending with ')', through
        // LogFormatter.appendAndBuild.
        return LogFormatter.appendAndBuild(new StringBuilder().append(XorUtil.xorStrings("", "")).append(this.switchOn).append(XorUtil.xorStrings("", "")), this.ratio, ')');
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 4114, new Class[]{Parcel.class, int.class}, void.class).isSupported)
            return;
        Checks.checkParam(parcel, XorUtil.xorStrings("", ""));
        // The flag is stored as int 1 or 0, and the creator reads any nonzero int back as true;
        // the ratio must follow it so that the reads stay aligned.
        parcel.writeInt(this.switchOn ? 1 : 0);
        parcel.writeFloat(this.ratio);
    }


    /**
     * The int argument is ignored, so this constructor and the no-argument one both give a config
     * that is off with ratio 0.0.
     */
    public AdReuseConfig(int unused) {
        this(0.0F, false);
    }

    public AdReuseConfig() {
        this(0);
    }

    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4112, new Class[0], int.class);
        if (result.isSupported)
            return (Integer) result.result;
        // k is 1 when the switch is on and 0 otherwise, and i takes the same value. For example,
        // on with ratio 0.0f gives 0 + 1 * 31 = 31, and off with the same ratio gives 0.
        int k = this.switchOn ? 1 : 0;
        int i = k;
        if (k != 0)
            i = 1;
        return Float.hashCode(this.ratio) + i * 31;
    }

    public boolean equals(Object other) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 4113, new Class[]{Object.class}, boolean.class);
        if (result.isSupported)
            return (Boolean) result.result;
        if (this == other)
            return true;
        if (!(other instanceof AdReuseConfig))
            return false;
        // Float.compare keeps equals consistent with Float.hashCode: NaN equals NaN, and 0.0f
        // differs from -0.0f.
        return this.switchOn != ((AdReuseConfig) other).switchOn ? false : !(Float.compare(this.ratio, ((AdReuseConfig) other).ratio) != 0);
    }

    public static final class AdReuseConfigCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        public final Object createFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4117, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported)
                return result.result;
            // A second hook check, under a different patch id, lets a patch replace the typed
            // factory separately from the untyped entry point above.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4115, new Class[]{Parcel.class}, AdReuseConfig.class);
            if (typedResult.isSupported)
                return (AdReuseConfig) typedResult.result;
            Checks.checkParam(parcel, XorUtil.xorStrings("", ""));
            int switchOn;
            if (parcel.readInt() != 0) {
                switchOn = 1;
            } else {
                switchOn = 0;
            }
            float ratio = parcel.readFloat();
            return new AdReuseConfig(ratio, switchOn != 0);
        }

        public final Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 4116, new Class[]{int.class}, Object[].class);
            if (result.isSupported)
                return (Object[]) result.result;
            // Returns an array of nulls of the requested size for Parcel's typed-array reads.
            return new AdReuseConfig[size];
        }
    }

}
