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

    /** enqueue with the api stand-in's callback (retrofit2.Callback under its plain name); a text body reaches it as http.ApiResponse. */
    default void enqueue(api.ResponseCallback callback) {
        new Thread(() -> {
            N_2<T> response;
            try {
                response = h();
            } catch (Throwable t) {
                callback.onCallFailure(null, t);
                return;
            }
            okhttp3.Response raw = new okhttp3.Response.Builder().request(new okhttp3.Request.Builder().url("http://localhost/").build())
                    .protocol(okhttp3.Protocol.HTTP_1_1).code(response.a.d).message(String.valueOf(response.a.c)).build();
            Object body = response.b instanceof N8.M_2 ? new http.ApiResponse(((N8.M_2) response.b).string()) : response.b;
            callback.onResponse(null, new api.ApiResult<>(raw, body));
        }).start();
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
