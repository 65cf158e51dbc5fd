package listeners;

import android.app.Service;

/**
 * A service's listener of app events, registered while the service runs; an event stops the
 * service, which starts again when it is needed.
 */
public final class ServiceListener implements Runnable {
    public final int kind;
    public final Service service;

    public ServiceListener(int kind, Service service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void run() {
        service.stopSelf();
    }
}
