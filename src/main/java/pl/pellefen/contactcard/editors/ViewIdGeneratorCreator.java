/*
 * Rebuilds a ViewIdGenerator from a parcel: an empty instance is created first and then reads its
 * own state, so the parcel layout is defined by readFromParcel, while newArray only allocates.
 */
package pl.pellefen.contactcard.editors;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ViewIdGenerator back from a parcel. */
final class ViewIdGeneratorCreator implements Parcelable.Creator<ViewIdGenerator> {
    @Override
    public ViewIdGenerator createFromParcel(Parcel source) {
        ViewIdGenerator value = new ViewIdGenerator();
        value.readFromParcel(source);
        return value;
    }

    @Override
    public ViewIdGenerator[] newArray(int size) {
        return new ViewIdGenerator[size];
    }
}
