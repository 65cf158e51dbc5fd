// Stand-in for the image cropper library's CropImageOptions (shrunk name): a crop shape, d guidelines, k
// window padding ratio, l fixed aspect ratio, m/n the aspect ratio, I/J the largest result size, V the output format.
package wa;

import android.os.Parcel;
import android.os.Parcelable;

public class i_2 implements Parcelable {
    public j a = j.RECTANGLE;
    public k_2 d = k_2.ON_TOUCH;
    public float k;
    public boolean l;
    public int m = 1;
    public int n = 1;
    public int I;
    public int J;
    public int V;

    public i_2() {
    }

    // validate
    public void a() {
        if (m <= 0 || n <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a.ordinal());
        dest.writeInt(d.ordinal());
        dest.writeFloat(k);
        dest.writeInt(l ? 1 : 0);
        dest.writeInt(m);
        dest.writeInt(n);
        dest.writeInt(I);
        dest.writeInt(J);
        dest.writeInt(V);
    }

    public static final Creator<i_2> CREATOR = new Creator<i_2>() {
        @Override
        public i_2 createFromParcel(Parcel in) {
            i_2 options = new i_2();
            options.a = j.values()[in.readInt()];
            options.d = k_2.values()[in.readInt()];
            options.k = in.readFloat();
            options.l = in.readInt() != 0;
            options.m = in.readInt();
            options.n = in.readInt();
            options.I = in.readInt();
            options.J = in.readInt();
            options.V = in.readInt();
            return options;
        }

        @Override
        public i_2[] newArray(int size) {
            return new i_2[size];
        }
    };
}
