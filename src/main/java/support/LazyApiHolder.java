package support;

import android.content.Context;
import kotlin.Lazy;

import pl.pellefen.notifications.templates.ServiceFactory;

/**
 * Builds a notifications API client on first use, from the application context it keeps.
 * kind is the client's slot number at its call site; the client itself comes from ServiceFactory kind 0.
 */
public final class LazyApiHolder {
    public final Object context;
    public final Lazy<Object> lazyApi;

    public LazyApiHolder(Context context, int kind) {
        this.context = context;
        ServiceFactory factory = new ServiceFactory(0, this);
        this.lazyApi = new Lazy<Object>() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object getValue() {
                if (!done) {
                    value = factory.invoke();
                    done = true;
                }
                return value;
            }

            @Override
            public synchronized boolean isInitialized() {
                return done;
            }
        };
    }
}
