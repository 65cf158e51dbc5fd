// Stands in for kotlinx.coroutines.Dispatchers (Default and IO).
package launching;

import scheduling.CoroutineDispatcher;

public final class IoDispatchers {
    public static final CoroutineDispatcher DEFAULT = new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
    public static final CoroutineDispatcher IO = new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getIO());

    private IoDispatchers() {
    }
}
