// Stand-in for kotlinx-coroutines' Dispatchers.IO.
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private IoDispatchers() {
    }
}
