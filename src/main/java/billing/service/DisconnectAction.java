/*
 * Runnable step with two kinds. Kind 0 releases one user of a BillingConnection and unbinds the
 * service when the last user leaves. Any other kind unlinks the death listener from the
 * connection's binder.
 */
package billing.service;

import app.binding.ConnectionHolder;

public final class DisconnectAction extends TaskRunnable {
    public final int kind;
    public final Object target;

    public DisconnectAction(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void execute() {
        switch (kind) {
            case 0:
                BillingConnection connection = (BillingConnection) target;
                synchronized (connection.lock) {
                    // With a count of 2 the decrement leaves 1 and the connection stays open. With
                    // a count of 1 it drops to 0, and with 0 no decrement happens. In both of
                    // those cases the service is unbound and the state is cleared.
                    if (connection.connectionCount.get() > 0
                            && connection.connectionCount.decrementAndGet() > 0) {
                        connection.logger.log("Leaving the connection open for other ongoing calls.");
                    } else {
                        // Unbinding happens only while a binder is held; clearState runs either
                        // way.
                        if (connection.binder != null) {
                            connection.logger.log("Unbind from service.");
                            connection.context.unbindService(connection.serviceConnection);
                            connection.bound = false;
                            connection.binder = null;
                            connection.serviceConnection = null;
                        }
                        connection.clearState();
                    }
                }
                break;
            default:
                ConnectionHolder holder = (ConnectionHolder) target;
                BillingConnection conn = (BillingConnection) holder.connection;
                conn.logger.log("unlinkToDeath");
                ((ServiceProxy) conn.binder).binder.unlinkToDeath(conn.deathListener, 0);
                conn.binder = null;
                conn.bound = false;
                break;
        }
    }
}
