// Stand-in for okhttp3's interceptor chain (shrunk name): e the request, b proceed.
package S8;

public class f_2 {
    public N8.E_2 e;

    public N8.K_2 b(Object request) {
        return null;
    }
}
