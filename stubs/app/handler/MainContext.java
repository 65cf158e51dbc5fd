// Stand-in for kotlinx-coroutines' Dispatchers.Main as a coroutine context.
package app.handler;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainContext {
    public static final MainCoroutineDispatcher instance = Dispatchers.getMain();

    private MainContext() {
    }
}
