/*
 * Rebuilds a GetServiceRequest from a parcel that is laid out as a self-describing object. A
 * header gives the object's end position, and each field follows with its own int header.
 * createFromParcel reads field headers until the end position and sends each one to the matching
 * typed reader in ParcelReader. It skips ids it does not know, then builds the request from what
 * it collected.
 */
package app.core;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

/** @noinspection ALL*/
public final class GetServiceRequestCreator implements Parcelable.Creator<GetServiceRequest> {
    @Override
    public final GetServiceRequest createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, and it bounds
        // the loop below.
        int validateObjectHeader = ParcelReader.readObjectHeader(parcel);
        // Fields that are missing from the parcel keep these defaults: 0, null or false.
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        String firstString = null;
        IBinder iBinder = null;
        Scope[] scopeArr = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] featureArr = null;
        Feature[] secondFeatureArr = null;
        String secondString = null;
        boolean firstFlag = false;
        int fourthInt = 0;
        boolean secondFlag = false;
        // Fields may come in any order. If an id appears twice, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. The full header
            // is still passed to each reader.
            switch ((char) readHeader) {
                case 1:
                    firstInt = ParcelReader.readIntField(parcel, readHeader);
                    break;
                case 2:
                    secondInt = ParcelReader.readIntField(parcel, readHeader);
                    break;
                case 3:
                    thirdInt = ParcelReader.readIntField(parcel, readHeader);
                    break;
                case 4:
                    firstString = ParcelReader.readStringField(parcel, readHeader);
                    break;
                case 5:
                    // Field 9 has no case, so when it is present it falls to the default branch
                    // and is skipped.
                    iBinder = ParcelReader.readBinderField(parcel, readHeader);
                    break;
                case 6:
                    scopeArr = (Scope[])ParcelReader.<Scope>readTypedArrayField(parcel, readHeader, Scope.CREATOR);
                    break;
                case 7:
                    // The bundle is read by hand instead of through a ParcelReader helper. A size
                    // of 0 means the field is null.
                    int readSize = ParcelReader.readSize(parcel, readHeader);
                    int dataPosition = parcel.dataPosition();
                    if (readSize == 0) {
                        bundle = null;
                        break;
                    } else {
                        bundle = parcel.readBundle();
                        // The position is set to start plus the declared size, whatever readBundle
                        // used up. For example, start 100 and size 40 puts the next field header
                        // at 140.
                        parcel.setDataPosition(dataPosition + readSize);
                        break;
                    }
                case 8:
                    account = ParcelReader.<Account>readTypedField(parcel, readHeader, Account.CREATOR);
                    break;
                case 10:
                    featureArr = (Feature[])ParcelReader.<Feature>readTypedArrayField(parcel, readHeader, Feature.CREATOR);
                    break;
                case 11:
                    secondFeatureArr = (Feature[])ParcelReader.<Feature>readTypedArrayField(parcel, readHeader, Feature.CREATOR);
                    break;
                case 12:
                    firstFlag = ParcelReader.readBooleanField(parcel, readHeader);
                    break;
                case 13:
                    fourthInt = ParcelReader.readIntField(parcel, readHeader);
                    break;
                case 14:
                    secondFlag = ParcelReader.readBooleanField(parcel, readHeader);
                    break;
                case 15:
                    secondString = ParcelReader.readStringField(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            } 
        } 
        // This is called only after the loop reaches the end position returned by
        // readObjectHeader.
        ParcelReader.finishObjectHeader(parcel, validateObjectHeader);
        // The constructor arguments follow the field ids in ascending order: 1 to 8, then 10 to
        // 15.
        return new GetServiceRequest(firstInt, secondInt, thirdInt, firstString, iBinder, scopeArr, bundle, account, featureArr, secondFeatureArr, firstFlag, fourthInt, secondFlag, secondString);
    }
    
    @Override
    public final GetServiceRequest[] newArray(int size) {
        // Parcelable uses this to allocate typed arrays. Its slots start as null.
        return new GetServiceRequest[size];
    }
}
