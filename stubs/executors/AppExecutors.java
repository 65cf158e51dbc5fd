// Stand-in for the image loader's shared executor, made on first use.
package executors;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppExecutors {
    public static final Lazy<AppExecutorService> service = LazyKt.lazy(AppExecutorService::new);

    private AppExecutors() {
    }
}
