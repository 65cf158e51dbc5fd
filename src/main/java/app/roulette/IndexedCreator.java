package app.roulette;

import android.os.Parcel;
import android.os.Parcelable;

import im.token.ImToken;

/** Rebuilds an ImToken (kind 20) from a parcel: its profile id, then its value. */
public final class IndexedCreator implements Parcelable.Creator<ImToken> {
    private final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ImToken createFromParcel(Parcel in) {
        return new ImToken(in.readLong(), in.readString());
    }

    @Override
    public ImToken[] newArray(int size) {
        return new ImToken[size];
    }
}
