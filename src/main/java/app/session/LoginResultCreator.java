/*
 * Rebuilds a LoginResult from a parcel and creates typed arrays of them.
 */
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Fields are read in order: status name, an int, an int where nonzero means true, and
        // another int; an unknown name makes valueOf throw.
        return new LoginResult(LoginStatus.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt() != 0, parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new LoginResult[i];
    }
}
