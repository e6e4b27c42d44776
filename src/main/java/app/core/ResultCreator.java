/*
 * Parcelable creator that rebuilds a zzq from a field-tagged parcel. The header gives the end
 * position. Each field header's low 16 bits select the field: 1 boolean, 2 string, 3 int. Unknown
 * ids are skipped, and missing fields keep the defaults false, null and 0.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzq;

public final class ResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int readHeader = ParcelReader.readHeader(parcel);
        int i2 = 0;
        boolean z = false;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header int, which hold the field id.
            char c = (char) readInt;
            if (c == 1) {
                z = ParcelReader.readBooleanField(parcel, readInt);
            } else if (c != 2) {
                if (c != 3) {
                    ParcelReader.skipField(parcel, readInt);
                } else {
                    i2 = ParcelReader.readIntField(parcel, readInt);
                }
            } else {
                str = ParcelReader.readStringField(parcel, readInt);
            }
        }
        // Called with the end position taken from the header once every field has been read.
        ParcelReader.finishHeader(parcel, readHeader);
        return new zzq(i2, str, z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzq[i];
    }
}
