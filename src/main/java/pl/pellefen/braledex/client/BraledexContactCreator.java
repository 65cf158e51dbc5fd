/*
 * Rebuilds a BraledexContact from a parcel by reading values in the order writeToParcel writes
 * them and passing them straight into the constructor.
 */
package pl.pellefen.braledex.client;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BraledexContactCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates arguments left to right, so the reads follow parcel order. Any nonzero
        // int becomes true, and a null string or a uin of 0 makes the constructor throw.
        return new BraledexContact(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readByte(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), 0 != parcel.readInt(), 0 != parcel.readInt(), 0 != parcel.readInt(), 0 != parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong());
    }

    @Override
    public final Object[] newArray(int size) {
        return new BraledexContact[size];
    }
}
