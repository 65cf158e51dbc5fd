// Stands in for the proxy of a bound Play Core service: binder is the service's binder.
package billing.service;

public class ServiceProxy implements android.os.IInterface {
    public final android.os.IBinder binder;

    public ServiceProxy(android.os.IBinder binder) {
        this.binder = binder;
    }

    @Override
    public android.os.IBinder asBinder() {
        return binder;
    }
}
