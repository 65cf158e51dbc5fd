package N8;

// Stand-in for okhttp3.OkHttpClient.Builder (shrunk name), with the members its callers use; build
// gives the real builder with its timeouts and interceptors.
public class B_2 {
    public Object A;
    // c the interceptors, d the network interceptors (the app's N8.x_2 or real okhttp3 ones)
    public java.util.List c = new java.util.ArrayList();
    public java.util.List d = new java.util.ArrayList();
    public boolean f = true;
    public Object k;
    public Object o;
    public Object w;
    public Object x;
    public Object y;
    // timeouts in milliseconds, 0 for okhttp's default
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    public B_2() {
    }

    /** A copy of another builder (a client's newBuilder), its interceptor lists copied. */
    public B_2(B_2 other) {
        A = other.A;
        c.addAll(other.c);
        d.addAll(other.d);
        f = other.f;
        k = other.k;
        o = other.o;
        w = other.w;
        x = other.x;
        y = other.y;
        connectTimeout = other.connectTimeout;
        readTimeout = other.readTimeout;
        writeTimeout = other.writeTimeout;
    }

    /** The real builder with these timeouts and interceptors, in their order. */
    public okhttp3.OkHttpClient.Builder toOkHttp() {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        java.util.concurrent.TimeUnit ms = java.util.concurrent.TimeUnit.MILLISECONDS;
        if (connectTimeout > 0) builder.connectTimeout(connectTimeout, ms);
        if (readTimeout > 0) builder.readTimeout(readTimeout, ms);
        if (writeTimeout > 0) builder.writeTimeout(writeTimeout, ms);
        for (Object interceptor : c) {
            builder.addInterceptor(S8.f_2.interceptor(interceptor));
        }
        for (Object interceptor : d) {
            builder.addNetworkInterceptor(S8.f_2.interceptor(interceptor));
        }
        return builder;
    }
}
