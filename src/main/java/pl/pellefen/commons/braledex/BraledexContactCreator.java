/*
 * Restores a BraledexContact from a parcel through its two-argument constructor, passing 0 as the
 * byte argument, and gives the framework typed arrays.
 */
package pl.pellefen.commons.braledex;

import android.os.Parcel;
import android.os.Parcelable;

/** Restores directory contacts from parcels. */
final class BraledexContactCreator implements Parcelable.Creator<BraledexContact> {
    @Override
    public BraledexContact createFromParcel(Parcel in) {
        return new BraledexContact(in, (byte) 0);
    }

    @Override
    public BraledexContact[] newArray(int size) {
        return new BraledexContact[size];
    }
}
