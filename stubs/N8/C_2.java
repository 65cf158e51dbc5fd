package N8;

// Stand-in for okhttp3.OkHttpClient (shrunk name): the real client; the shrunk builder's settings are not carried over.
public class C_2 extends HttpClient {
    public C_2() {
    }

    public C_2(N8.B_2 p0) {
    }

    /** newBuilder: a shrunk builder (its settings are not carried over, see above). */
    public B_2 a() {
        return new B_2();
    }

    /** newBuilder under the name the peeks client reads: the same shrunk builder. */
    public B_2 toBuilder() {
        return a();
    }
}
