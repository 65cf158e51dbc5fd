package Rb;

// Stand-in for retrofit2.Response (shrunk name): a is the raw HTTP response, b the body, c the error body.
public class N_2<T> {
    public final N8.K_2 a;
    public final T b;
    public final N8.M_2 c;

    public N_2(N8.K_2 raw, T body, N8.M_2 errorBody) {
        this.a = raw;
        this.b = body;
        this.c = errorBody;
    }

    /** A real retrofit response under this name. */
    public static <T> N_2<T> of(retrofit2.Response<T> response) {
        N8.M_2 error = null;
        if (response.errorBody() != null) {
            try {
                error = new N8.M_2(response.errorBody().string());
            } catch (java.io.IOException e) {
                error = new N8.M_2();
            }
        }
        return new N_2<>(N8.K_2.of(response.raw()), response.body(), error);
    }

    public N8.K_2 raw() {
        return a;
    }

    public boolean isSuccessful() {
        return a.d();
    }

    public int code() {
        return a.d;
    }

    public T body() {
        return b;
    }

    public N8.M_2 errorBody() {
        return c;
    }
}
