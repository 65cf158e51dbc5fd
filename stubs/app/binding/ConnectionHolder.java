// Stands in for Play Core's service connection: connection is the service connection manager it binds for.
package app.binding;

import android.content.ComponentName;
import android.os.IBinder;

public final class ConnectionHolder implements android.content.ServiceConnection {
    public final Object connection;

    public ConnectionHolder(Object connection) {
        this.connection = connection;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        billing.service.BillingConnection manager = (billing.service.BillingConnection) connection;
        manager.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
        synchronized (manager.lock) {
            manager.binder = new billing.service.ServiceProxy(service);
            manager.bound = true;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        billing.service.BillingConnection manager = (billing.service.BillingConnection) connection;
        manager.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        new billing.service.DisconnectAction(1, this).run();
    }
}
