// Stand-in for Play services' SafeParcelReader.ParseException: a parcel that does not read as written.
package safeparcel;

import android.os.Parcel;

public class ParcelException extends RuntimeException {
    public ParcelException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
