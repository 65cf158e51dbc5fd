/*
 * A Parcelable creator that restores a RawContactDelta by building an empty one and letting
 * readFromParcel fill it, so the read order is whatever that method follows.
 */
package pl.pellefen.contactcard.editors;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a RawContactDelta back from a parcel. */
final class RawContactDeltaCreator implements Parcelable.Creator<RawContactDelta> {
    @Override
    public RawContactDelta createFromParcel(Parcel source) {
        RawContactDelta value = new RawContactDelta();
        value.readFromParcel(source);
        return value;
    }

    @Override
    public RawContactDelta[] newArray(int size) {
        // Typed array for the framework's array unparcelling; its elements start as null.
        return new RawContactDelta[size];
    }
}
