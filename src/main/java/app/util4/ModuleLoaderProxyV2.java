/*
 * Follows the ModuleLoaderProxy marshalling pattern, but every call carries two local handles,
 * written as primary, string, int, secondary. Both methods build an identical parcel layout and
 * differ only in the integer code passed with it, 2 or 3. Each result is converted with
 * ExceptionFactory.asInterface.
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

public final class ModuleLoaderProxyV2 extends Y5_2 {
    public final RemoteHandle createAdOverlayPair(LocalHandle primary, String str, int i, LocalHandle secondary) throws RemoteException {
        Parcel parcel = n0();
        ParcelHelper.writeInterface(parcel, primary);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelHelper.writeInterface(parcel, secondary);
        return ExceptionFactory.asInterface(y(parcel, 2));
    }

    /**
     * The parcel is byte-for-byte the same as in createAdOverlayPair; only the code 3 differs.
     */
    public final RemoteHandle createAdOverlayPairCompat(LocalHandle primary, String str, int i, LocalHandle secondary) throws RemoteException {
        Parcel parcel = n0();
        ParcelHelper.writeInterface(parcel, primary);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelHelper.writeInterface(parcel, secondary);
        return ExceptionFactory.asInterface(y(parcel, 3));
    }

    public ModuleLoaderProxyV2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
