/*
 * Holds one message entry: a type code, required text, optional subtitle, image and link strings,
 * and a nullable checked flag. It can cross component boundaries as a Parcelable. writeToParcel
 * and MessageCreator share one field order (text, type, subtitle, imageUrl, linkUrl, then the flag
 * encoding), so changing either side means changing the other. equals and hashCode both cover all
 * six fields. checked is the only mutable field, so reassigning it changes the hash of a Message
 * already stored as a key.
 */
package com.jaldeto.rewardmore.page.group.dataclass;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.BackgroundModifier;
import app.core.BorderModifier;
import app.core.Checks;
import app.core.ComposeNodeHelper;
import app.core.XorUtil;

public final class Message implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Parcelable.Creator<Message> CREATOR = new MessageCreator();
    public final int type;
    public final String text;
    public final String subtitle;
    public final String imageUrl;
    public final String linkUrl;
    /**
     * This is the only field that can change after construction. null means no value, and it stays
     * distinct from false in the parcel form and in hashCode, where null counts as 0 and false as
     * Boolean's 1237.
     */
    public Boolean checked;

    /**
     * The argument order differs from the parcel order: checked comes before linkUrl, and type is
     * last.
     */
    public Message(String text, String subtitle, String imageUrl, Boolean checked, String linkUrl, int type) {
        // text goes through Checks.checkParam before it is stored. hashCode calls text.hashCode()
        // with no null guard, so text must be non-null.
        Checks.checkParam(text, XorUtil.xorStrings("", ""));
        this.text = text;
        this.type = type;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.checked = checked;
    }


    public final String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4369, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(XorUtil.xorStrings("", ""));
        BackgroundModifier.appendField(sb, this.text, "", "");
        // Appends fields in the order text, type, subtitle, imageUrl, linkUrl, checked; checked
        // prints as null, true or false just before the closing parenthesis.
        ComposeNodeHelper.appendInt(sb, this.type, "", "");
        BackgroundModifier.appendField(sb, this.subtitle, "", "");
        BackgroundModifier.appendField(sb, this.imageUrl, "", "");
        BackgroundModifier.appendField(sb, this.linkUrl, "", "");
        sb.append(this.checked);
        sb.append(')');
        return sb.toString();
    }

    public final int getType() {
        return this.type;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 4372,
                new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Checks.checkParam(parcel, XorUtil.xorStrings("", ""));
        parcel.writeString(this.text);
        parcel.writeInt(this.type);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.linkUrl);
        Boolean checked = this.checked;
        // For example, true writes the ints 1,1, false writes 1,0, and null writes a single 0,
        // which is why the reader checks a presence int before reading a second one.
        if (checked == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(checked.booleanValue() ? 1 : 0);
        }
    }

    /**
     * This convenience constructor sets checked to false, not null, so messages built this way
     * start with a value for the flag.
     */
    public Message(String text, int type, String subtitle, String imageUrl, String linkUrl) {
        this(text, subtitle, imageUrl, false, linkUrl, type);
    }

    public final int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4370, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Starts from combineHash of type and the text hash, then folds each later field as (acc +
        // fieldHash) * 31, with null contributing 0. checked is added last without a final
        // multiply.
        int combineHash = BorderModifier.combineHash(this.type, this.text.hashCode() * 31, 31);
        Object subtitle = this.subtitle;
        int subtitleHash = (combineHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        Object imageUrl = this.imageUrl;
        int imageUrlHash = (subtitleHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        Object linkUrl = this.linkUrl;
        int linkUrlHash = (imageUrlHash + (linkUrl == null ? 0 : linkUrl.hashCode())) * 31;
        Object checked = this.checked;
        return linkUrlHash + (checked != null ? checked.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 4371,
                new Class[]{Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message)) {
            return false;
        }
        Message message = (Message) obj;
        // Compares the same six fields that hashCode mixes: type directly as an int, and the
        // others through Checks.equalsSafe.
        if (!Checks.equalsSafe(this.text, message.text) || this.type != message.type || !Checks.equalsSafe(this.subtitle, message.subtitle) || !Checks.equalsSafe(this.imageUrl, message.imageUrl) || !Checks.equalsSafe(this.linkUrl, message.linkUrl) || !Checks.equalsSafe(this.checked, message.checked)) {
            return false;
        }
        return true;
    }


    public static final class MessageCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Object createFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4375,
                    new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // A second hook check under another patch id lets the typed factory be patched
            // separately from the untyped entry point.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false,
                    4373, new Class[]{Parcel.class}, Message.class);
            if (typedResult.isSupported) {
                return (Message) typedResult.result;
            }
            Checks.checkParam(parcel, XorUtil.xorStrings("", ""));
            // The reads must follow the write order in writeToParcel exactly, because a mismatch
            // would shift every later field.
            String text = parcel.readString();
            int type = parcel.readInt();
            String subtitle = parcel.readString();
            String imageUrl = parcel.readString();
            String linkUrl = parcel.readString();
            // A leading 0 marks a null flag; otherwise the flag value follows
            Boolean checked = null;
            if (parcel.readInt() != 0) {
                boolean value = false;
                if (parcel.readInt() != 0) {
                    value = true;
                }
                checked = Boolean.valueOf(value);
            }
            // The arguments are passed in the constructor's order, which is not the parcel order.
            return new Message(text, subtitle, imageUrl, checked, linkUrl, type);
        }

        public Object[] newArray(int i) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false,
                    4374, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return new Message[i];
        }
    }
}
