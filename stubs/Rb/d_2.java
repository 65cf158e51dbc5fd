package Rb;

// Stand-in for retrofit2.Call (shrunk name): h executes the call.
public interface d_2<T> {
    N_2<T> h() throws java.io.IOException;

    default N_2<T> execute() throws java.io.IOException {
        return h();
    }

    /** enqueue under its plain name; the callback may take a wider body type. */
    @SuppressWarnings("unchecked")
    default void enqueue(g_2<? super T> callback) {
        o((g_2<T>) callback);
    }

    /** enqueue: runs the call off the caller's thread and hands its outcome to the callback. */
    default void o(g_2<T> callback) {
        new Thread(() -> {
            N_2<T> response;
            try {
                response = h();
            } catch (Throwable t) {
                callback.p(this, t);
                return;
            }
            callback.e(this, response);
        }).start();
    }
}
