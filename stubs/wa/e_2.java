// Stand-in for the image cropper library's CropImage.ActivityResult (shrunk name): a the source image, b the
// cropped image, c the error (null on success).
package wa;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class e_2 implements Parcelable {
    public final Uri a;
    public final Uri b;
    public final Exception c;

    public e_2(Uri originalUri, Uri uri, Exception error) {
        this.a = originalUri;
        this.b = uri;
        this.c = error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(a, flags);
        dest.writeParcelable(b, flags);
        dest.writeSerializable(c);
    }

    public static final Creator<e_2> CREATOR = new Creator<e_2>() {
        @Override
        public e_2 createFromParcel(Parcel in) {
            return new e_2(in.readParcelable(Uri.class.getClassLoader()), in.readParcelable(Uri.class.getClassLoader()), (Exception) in.readSerializable());
        }

        @Override
        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };
}
