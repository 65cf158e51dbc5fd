package N8;

// Stand-in for okhttp3.OkHttpClient (shrunk name): the real client, with the shrunk builder's
// timeouts and interceptors.
public class C_2 extends okhttp3.OkHttpClient {
    private final B_2 builder;

    public C_2() {
        builder = new B_2();
    }

    public C_2(N8.B_2 p0) {
        super(p0.toOkHttp());
        builder = new B_2(p0);
    }

    /** newBuilder: a shrunk builder with this client's settings and interceptors. */
    public B_2 a() {
        return new B_2(builder);
    }

    /** newBuilder under the name the peeks client reads: the same shrunk builder. */
    public B_2 toBuilder() {
        return a();
    }
}
