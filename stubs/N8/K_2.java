package N8;

// Stand-in for okhttp3.Response (shrunk name): d is the status code, c the message; d() tells success.
public class K_2 {
    public final int d;
    public final String c;
    /** The reply's headers (empty where none were kept). */
    public okhttp3.Headers headers = okhttp3.Headers.of();
    /** The headers as the shrunk code reads them: a(name). */
    public final Headers f = new Headers();

    public final class Headers {
        public String a(String name) {
            return headers.get(name);
        }
    }

    public K_2(int code, String message) {
        this.d = code;
        this.c = message;
    }

    public String header(String name) {
        return headers.get(name);
    }

    public boolean d() {
        return d >= 200 && d < 300;
    }

    public boolean isSuccessful() {
        return d();
    }
}
