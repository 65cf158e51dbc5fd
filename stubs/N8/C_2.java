package N8;

// Stand-in for okhttp3.OkHttpClient (shrunk name): the real client; the shrunk builder's settings are not carried over.
public class C_2 extends HttpClient {
    public C_2() {
    }

    public C_2(N8.B_2 p0) {
    }

    public Object a() {
        return null;
    }
}
