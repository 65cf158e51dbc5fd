package N8;

// Stand-in for okhttp3.Request (shrunk name): a its url, a() newBuilder.
public class E_2 {
    /** The request's address; j_2 tells https. */
    public Url a;

    /** newBuilder */
    public J3.d_2 a() {
        return null;
    }

    public static class Url {
        public boolean j_2;
    }
}
