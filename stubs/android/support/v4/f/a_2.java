// Stands in for the support library's AsyncTaskCompat (shrunk name): runs the task on the thread pool.
package android.support.v4.f;

import android.os.AsyncTask;

public final class a_2 {
    private a_2() {}

    /** executeParallel */
    @SafeVarargs
    public static <P> AsyncTask<P, ?, ?> a(AsyncTask<P, ?, ?> task, P... params) {
        return task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
