// Stand-in for kotlinx-coroutines' Dispatchers.Default.
package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final app.scheduler.DispatcherType defaultDispatcher = new app.scheduler.DispatcherType();

    private DispatcherHolder() {
    }
}
