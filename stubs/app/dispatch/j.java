// Stand-in for Firebase Remote Config's realtime HTTP client (shrunk name): a whether a stream may start, b whether one is in flight,
// q its backoff metadata (c), p its clock, h its executor and h() the retry, k the installation source.
package app.dispatch;

public class j {
    public boolean b;
    public final Metadata q = new Metadata();
    public final Object p = new Object();
    public final java.util.concurrent.Executor h = Runnable::run;
    public Object k = new a7.d_2();

    // no listeners wait for realtime updates here, so no stream starts
    public synchronized boolean a() {
        return false;
    }

    public void h() {
    }

    public static class Metadata {
        private final k_2 status = new k_2();

        public k_2 c() {
            return status;
        }
    }
}
