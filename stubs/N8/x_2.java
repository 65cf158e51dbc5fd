package N8;

// Stand-in for okhttp3.Interceptor (shrunk name): a intercept.
public interface x_2 {
    K_2 a(S8.f_2 chain);
}
