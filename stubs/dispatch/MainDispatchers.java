// Stand-in for kotlinx-coroutines' Dispatchers.Main and Dispatchers.Main.immediate.
package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatchers {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
    public static final MainCoroutineDispatcher IMMEDIATE = main.getImmediate();

    private MainDispatchers() {
    }
}
