package N8;

// Stand-in for okhttp3.Request (shrunk name) over the real one: a its url, a() newBuilder.
public class E_2 {
    /** The request's address; j_2 tells https. */
    public final Url a;
    public final okhttp3.Request request;

    public E_2(okhttp3.Request request) {
        this.request = request;
        this.a = new Url(request.url());
    }

    /** newBuilder */
    public J3.d_2 a() {
        return new J3.d_2(request.newBuilder());
    }

    public static class Url {
        public final boolean j_2;
        private final okhttp3.HttpUrl url;

        Url(okhttp3.HttpUrl url) {
            this.url = url;
            this.j_2 = url.isHttps();
        }

        @Override
        public String toString() {
            return url.toString();
        }
    }
}
