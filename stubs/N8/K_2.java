package N8;

// Stand-in for okhttp3.Response (shrunk name): d (also code, statusCode) is the status code, c the message; d() tells success.
public class K_2 {
    public final int d;
    public final String c;
    /** The reply's headers (empty where none were kept). */
    public okhttp3.Headers headers = okhttp3.Headers.of();
    /** The headers as the shrunk code reads them: a(name). */
    public final Headers f = new Headers();
    /** The real response it was made of (what an interceptor hands back down its chain). */
    public okhttp3.Response response;

    public final class Headers {
        public String a(String name) {
            return headers.get(name);
        }
    }

    /** The status code under the names other callers read it by. */
    public final int code;
    public final int statusCode;

    public K_2(int code, String message) {
        this.d = code;
        this.c = message;
        this.code = code;
        this.statusCode = code;
    }

    /** The status line and headers of a real okhttp response. */
    public static K_2 of(okhttp3.Response response) {
        K_2 raw = new K_2(response.code(), response.message());
        raw.headers = response.headers();
        raw.response = response;
        return raw;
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
