// Stands in for kotlinx.coroutines.Dispatchers under a plain name.
package kotlinx;

import scheduling.DefaultScheduler;

public final class Dispatchers {
    public static final DefaultScheduler Default = DefaultScheduler.INSTANCE;

    private Dispatchers() {
    }
}
