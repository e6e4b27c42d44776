/*
 * Parcelable creator that rebuilds a Status from a safe-parcel encoded Parcel. It reads tagged
 * fields until the end position taken from the object header, then builds the Status from the
 * values found. newArray only allocates an empty array.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator<Status> {
    @Override // android.os.Parcelable.Creator
    public final Status createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        int statusCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        int resultCode = 0;
        // The char cast keeps the low 16 bits of each header as the field id. Fields may arrive in
        // any order, and absent ones keep their defaults of 0 or null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    resultCode = SafeParcelReader.readIntField(parcel, header);
                    break;
                case 2:
                    statusMessage = SafeParcelReader.readString(parcel, header);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = SafeParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                // Id 1000 carries statusCode, which is kept separate from the resultCode at id 1.
                case 1000:
                    statusCode = SafeParcelReader.readIntField(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so extra fields do not stop
                    // parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.finishReading(parcel, end);
        // The constructor takes statusCode before resultCode, the reverse of their field ids.
        return new Status(statusCode, resultCode, statusMessage, pendingIntent, connectionResult);
    }

    @Override // android.os.Parcelable.Creator
    public final Status[] newArray(int size) {
        return new Status[size];
    }
}
