package providers;

import android.app.Service;

import kotlin.jvm.functions.Function0;
import pushcore.PushHandler;

/**
 * Creates a push service's handler on first use (kind 1: Firebase, 3: Huawei).
 */
public final class PushHandlerFactory implements Function0<Object> {
    public final int kind;
    public final Service service;

    public PushHandlerFactory(int kind, Service service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object invoke() {
        return new PushHandler(service);
    }
}
