package Rb;

// Stand-in for retrofit2.Callback (shrunk name): e is onResponse, p onFailure.
public interface g_2<T> {
    void e(d_2<T> call, N_2<T> response);

    void p(d_2<T> call, Throwable t);
}
