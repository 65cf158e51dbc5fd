/*
 * Rebuilds a RouletteProfile from a parcel by reading three ints and then four strings. newArray
 * supplies typed arrays when a parcel holds several profiles.
 */
package app.roulette;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a RouletteProfile (kind 0) from a parcel, in the order writeToParcel writes it. */
public final class RouletteParcelCreator implements Parcelable.Creator<RouletteProfile> {
    private final int kind;

    public RouletteParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public RouletteProfile createFromParcel(Parcel in) {
        // Arguments are evaluated left to right, so each read takes the next field. Swapping two
        // reads of the same type would shift values between fields without any error.
        return new RouletteProfile(in.readInt(), in.readInt(), in.readInt(), in.readString(), in.readString(),
                in.readString(), in.readString());
    }

    @Override
    public RouletteProfile[] newArray(int size) {
        return new RouletteProfile[size];
    }
}
