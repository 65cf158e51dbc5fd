// Stand-in for Play services' MessengerCompat (com.google.android.gms.iid): messages go to the binder as to a platform Messenger.
package messaging;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * The Play services form of a messenger (com.google.android.gms.iid.IMessengerCompat): messages
 * go to the binder as to a platform messenger.
 */
public final class MessengerCompat {
    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }

    public void send(Message message) throws RemoteException {
        new Messenger(binder).send(message);
    }

    public IBinder getBinder() {
        return binder;
    }
}
