/*
 * Rebuilds PersistentFields from a Parcel in exactly the order writeToParcel wrote them, and makes
 * typed arrays for Android.
 */
package app.login3;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PersistentFieldsCreator implements Parcelable.Creator {
    @Override
    public PersistentFields createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates arguments left to right, so the read calls run in parcel order; ints are
        // turned back into booleans with != 0.
        return new PersistentFields(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readInt() != 0, (Uri)parcel.readParcelable(PersistentFields.class.getClassLoader()), parcel.readInt() != 0);
    }

    @Override
    public PersistentFields[] newArray(int size) {
        return new PersistentFields[size];
    }
}
