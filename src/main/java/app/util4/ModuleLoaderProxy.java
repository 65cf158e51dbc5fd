/*
 * Client-side wrapper whose three calls marshal the same argument shape into a parcel and return a
 * RemoteHandle. Each writes a local handle, a string and an int, and one also appends a second
 * handle. The write order must match what the reading side expects, because Parcel data is read
 * back sequentially.
 */
package app.util4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Y5_2;

import handles.LocalHandle;
import handles.RemoteHandle;

import parcels.ParcelHelper;

import app.chat.ExceptionFactory;

public final class ModuleLoaderProxy extends Y5_2 {
    /**
     * The integer handed over with the parcel differs per method: 2 here, then 8 and 4 in the two
     * calls below.
     */
    public final RemoteHandle createAdOverlay(LocalHandle wrap, String str, int i) throws RemoteException {
        Parcel parcel = n0();
        ParcelHelper.writeInterface(parcel, wrap);
        parcel.writeString(str);
        parcel.writeInt(i);
        return ExceptionFactory.asInterface(y(parcel, 2));
    }

    public final RemoteHandle createAdOverlayWithExtra(LocalHandle wrap, String str, int i, LocalHandle wrap2) throws RemoteException {
        Parcel parcel = n0();
        ParcelHelper.writeInterface(parcel, wrap);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelHelper.writeInterface(parcel, wrap2);
        return ExceptionFactory.asInterface(y(parcel, 8));
    }

    public final RemoteHandle createAdOverlayCompat(LocalHandle wrap, String str, int i) throws RemoteException {
        Parcel parcel = n0();
        ParcelHelper.writeInterface(parcel, wrap);
        parcel.writeString(str);
        parcel.writeInt(i);
        return ExceptionFactory.asInterface(y(parcel, 4));
    }

    public ModuleLoaderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
