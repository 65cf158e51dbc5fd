// Stand-in for androidx IntentSenderRequest (shrunk name): a the sender, b the fill-in intent, c the flag mask, d the flag values.
package f;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public class i_2 implements Parcelable {
    public IntentSender a;
    public Intent b;
    public int c;
    public int d;

    public i_2(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.a = intentSender;
        this.b = fillInIntent;
        this.c = flagsMask;
        this.d = flagsValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(a, flags);
        dest.writeParcelable(b, flags);
        dest.writeInt(c);
        dest.writeInt(d);
    }

    public static final Creator<i_2> CREATOR = new Creator<i_2>() {
        @Override
        public i_2 createFromParcel(Parcel in) {
            return new i_2(in.readParcelable(IntentSender.class.getClassLoader()), in.readParcelable(Intent.class.getClassLoader()), in.readInt(), in.readInt());
        }

        @Override
        public i_2[] newArray(int size) {
            return new i_2[size];
        }
    };
}
