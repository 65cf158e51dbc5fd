// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key.
package app.coroutines;

import kotlin.coroutines.ContinuationInterceptor;

public final class ContinuationInterceptorKey {
    public static final ContinuationInterceptor.Key INSTANCE = ContinuationInterceptor.Key;

    private ContinuationInterceptorKey() {
    }
}
