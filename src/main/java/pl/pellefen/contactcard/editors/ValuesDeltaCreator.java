/*
 * Rebuilds a ValuesDelta from a parcel by making an empty instance and letting it read its own
 * state, so the read order is set by readFromParcel.
 */
package pl.pellefen.contactcard.editors;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ValuesDelta back from a parcel. */
final class ValuesDeltaCreator implements Parcelable.Creator<ValuesDelta> {
    @Override
    public ValuesDelta createFromParcel(Parcel source) {
        ValuesDelta value = new ValuesDelta();
        value.readFromParcel(source);
        return value;
    }

    @Override
    public ValuesDelta[] newArray(int size) {
        return new ValuesDelta[size];
    }
}
