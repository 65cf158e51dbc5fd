/*
 * Reacts to the death of a billing service binder. Every pending request of its BillingConnection
 * is failed with a RemoteException. The request list is then cleared, and the connection state is
 * cleared under the connection lock.
 */
package billing.service;

import app.heap.PlayCoreLogger;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Iterator;

public final class BinderDeathListener implements IBinder.DeathRecipient {
    public final BillingConnection connection;

    public BinderDeathListener(BillingConnection billingConnection) {
        this.connection = billingConnection;
    }

    public final void binderDied() {
        BillingConnection billingConnection = this.connection;
        PlayCoreLogger logger = billingConnection.logger;
        logger.log("reportBinderDeath");
        if (billingConnection.callbackReference.get() != null) {
            throw new ClassCastException();
        }
        logger.log("%s : Binder has died.", billingConnection.name);
        Iterator it = billingConnection.pendingRequests.iterator();
        while (it.hasNext()) {
            TaskRunnable taskRunnable = (TaskRunnable) it.next();
            String str = String.valueOf(billingConnection.name);
            // Each request gets its own exception naming the connection; a name of x gives "x :
            // Binder has died."
            RemoteException removeException = new RemoteException(str.concat(" : Binder has died."));
            TaskCompletionSource taskCompletionSource = taskRunnable.completionSource;
            // Requests created without a completion source are skipped. trySetException leaves
            // already finished tasks unchanged.
            if (taskCompletionSource != null) {
                taskCompletionSource.trySetException(removeException);
            }
        }
        // The list is cleared outside the lock, only after every request has been failed.
        billingConnection.pendingRequests.clear();
        synchronized (billingConnection.lock) {
            billingConnection.clearState();
        }
    }
}
