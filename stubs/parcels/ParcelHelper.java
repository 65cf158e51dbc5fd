// Stand-in (skeleton): parcels.ParcelHelper
package parcels;

import android.os.IInterface;
import android.os.Parcel;

public class ParcelHelper {
    /** Writes the handle's binder, or null when it has none. */
    public static void writeInterface(Parcel parcel, Object handle) {
        parcel.writeStrongBinder(handle instanceof IInterface ? ((IInterface) handle).asBinder() : null);
    }
}
