// Stand-in for okhttp3's interceptor chain (shrunk name) over the real one: e the request, b proceed.
package S8;

import java.io.IOException;

public class f_2 {
    public N8.E_2 e;
    private final okhttp3.Interceptor.Chain chain;

    public f_2(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new N8.E_2(chain.request());
    }

    /** proceed: runs the (shrunk) request on along the real chain. */
    public N8.K_2 b(Object request) {
        try {
            return N8.K_2.of(chain.proceed(((N8.E_2) request).request));
        } catch (IOException failure) {
            throw f_2.<RuntimeException>sneakyThrow(failure);
        }
    }

    /** An interceptor of the app (N8.x_2) as a real okhttp3 one: its chain is this one. */
    public static okhttp3.Interceptor interceptor(Object interceptor) {
        if (interceptor instanceof okhttp3.Interceptor) {
            return (okhttp3.Interceptor) interceptor;
        }
        N8.x_2 shrunk = (N8.x_2) interceptor;
        return chain -> shrunk.a(new f_2(chain)).response;
    }

    // Rethrows the chain's IOException, which the shrunk proceed does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
