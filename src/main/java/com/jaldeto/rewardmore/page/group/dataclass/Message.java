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
    public Boolean checked;

    public Message(String str, String str2, String str3, Boolean bool, String str4, int i) {
        Checks.checkParam(str, XorUtil.xorStrings("", ""));
        this.text = str;
        this.type = i;
        this.subtitle = str2;
        this.imageUrl = str3;
        this.linkUrl = str4;
        this.checked = bool;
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
        Boolean bool = this.checked;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
    }

    public Message(String str, int i, String str2, String str3, String str4) {
        this(str, str2, str3, false, str4, i);
    }

    public final int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4370, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int combineHash = BorderModifier.combineHash(this.type, this.text.hashCode() * 31, 31);
        Object obj2 = this.subtitle;
        int i2 = (combineHash + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.imageUrl;
        int i3 = (i2 + (obj3 == null ? 0 : obj3.hashCode())) * 31;
        Object obj4 = this.linkUrl;
        int i4 = (i3 + (obj4 == null ? 0 : obj4.hashCode())) * 31;
        Object obj5 = this.checked;
        return i4 + (obj5 != null ? obj5.hashCode() : 0);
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
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false,
                    4373, new Class[]{Parcel.class}, Message.class);
            if (typedResult.isSupported) {
                return (Message) typedResult.result;
            }
            Checks.checkParam(parcel, XorUtil.xorStrings("", ""));
            String readString = parcel.readString();
            int readInt = parcel.readInt();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            // A leading 0 marks a null flag; otherwise the flag value follows
            Boolean bool = null;
            if (parcel.readInt() != 0) {
                boolean value = false;
                if (parcel.readInt() != 0) {
                    value = true;
                }
                bool = Boolean.valueOf(value);
            }
            return new Message(readString, readString2, readString3, bool, readString4, readInt);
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
