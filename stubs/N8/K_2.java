package N8;

// Stand-in for okhttp3.Response (shrunk name): d is the status code, c the message; d() tells success.
public class K_2 {
    public final int d;
    public final String c;

    public K_2(int code, String message) {
        this.d = code;
        this.c = message;
    }

    public boolean d() {
        return d >= 200 && d < 300;
    }

    public boolean isSuccessful() {
        return d();
    }
}
