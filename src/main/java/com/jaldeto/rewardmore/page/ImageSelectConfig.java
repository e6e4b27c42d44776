/*
 * Wraps a Builder so that a selection config can travel through a Parcel. The outer type adds no
 * fields and delegates its whole parcel form to the builder. When written, the builder emits one
 * int 1. When read back, the builder creator consumes that int and returns a fresh default
 * Builder, which ImageSelectConfigCreator then wraps. Unless a patch intervenes, a round trip
 * therefore yields a default builder and copies no state. Each non-trivial method first lets the
 * Robust PatchProxy hook supply a patched result.
 */
package com.jaldeto.rewardmore.page;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.Checks;
import app.core.XorUtil;

public final class ImageSelectConfig implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Parcelable.Creator<ImageSelectConfig> CREATOR = new ImageSelectConfigCreator();
    /**
     * Holds all of the config's parcel state; writeToParcel forwards to it unchanged.
     */
    public final Builder builder;

    public ImageSelectConfig(Builder builder) {
        this.builder = builder;
        // Calling getClass() on a null reference throws NullPointerException, so a null builder
        // fails here at construction and not later in writeToParcel.
        builder.getClass();
    }

    public void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 4280,
                new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Checks.checkParam(parcel, XorUtil.xorStrings("", ""));
        // The outer object writes nothing of its own, so the parcel layout is exactly the
        // builder's, and createFromParcel must read it back with Builder.CREATOR to stay aligned.
        this.builder.writeToParcel(parcel, i);
    }

    public static final class ImageSelectConfigCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Object createFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4290,
                    new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // A second hook check under another patch id lets the typed factory be patched
            // separately from the untyped entry point.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false,
                    4288, new Class[]{Parcel.class}, ImageSelectConfig.class);
            if (typedResult.isSupported) {
                return (ImageSelectConfig) typedResult.result;
            }
            Checks.checkParam(parcel, XorUtil.xorStrings("", ""));
            // Reads the builder's layout directly from the current parcel position, mirroring
            // writeToParcel above.
            return new ImageSelectConfig(Builder.CREATOR.createFromParcel(parcel));
        }

        public Object[] newArray(int i) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false,
                    4289, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return new ImageSelectConfig[i];
        }
    }

    public int describeContents() {
        return 0;
    }

    public static final class Builder implements Parcelable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final Parcelable.Creator<Builder> CREATOR = new BuilderCreator();

        public Builder() {
            com.jaldeto.rewardmore.page.SelectTypes.Entry.DEFAULT.getType();
        }

        public static final class BuilderCreator implements Parcelable.Creator {
            public static ChangeQuickRedirect changeQuickRedirect;

            public Object createFromParcel(Parcel parcel) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false,
                        4286, new Class[]{Parcel.class}, Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false,
                        4284, new Class[]{Parcel.class}, Builder.class);
                if (typedResult.isSupported) {
                    return (Builder) typedResult.result;
                }
                Checks.checkParam(parcel, XorUtil.xorStrings("", ""));
                // Consumes the int written by Builder.writeToParcel so that the parcel position
                // moves past it. Its value is not used, which is why the Builder returned is
                // always a default one.
                parcel.readInt();
                return new Builder();
            }

            public Object[] newArray(int i) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect,
                        false, 4285, new Class[]{Integer.TYPE}, Object[].class);
                if (result.isSupported) {
                    return (Object[]) result.result;
                }
                return new Builder[i];
            }
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int i) {
            if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 4283,
                    new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            Checks.checkParam(parcel, XorUtil.xorStrings("", ""));
            // Writes one fixed int as the builder's whole parcel form. BuilderCreator skips
            // exactly one int, so any field added here must also be read there in the same order.
            parcel.writeInt(1);
        }
    }
}
