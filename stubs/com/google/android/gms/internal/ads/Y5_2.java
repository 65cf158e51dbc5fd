// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: a binder proxy (b the remote binder, c its interface descriptor).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class Y5_2 {
    public android.os.IBinder b;
    public String c;

    public Y5_2() {
    }

    public Y5_2(IBinder binder, String descriptor, int version) {
        this.b = binder;
        this.c = descriptor;
    }

    /** A request parcel headed by the interface token. */
    public final Parcel n0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(c);
        return data;
    }

    /** Sends the request under code and returns the reply, its exception header read. */
    public final Parcel y(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            b.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
