// Stand-in for okhttp3.Response (shrunk name): s is its status code.
package j9;

public final class k0_2 {
    public final int s;
    public final String message;

    public k0_2(int code, String message) {
        this.s = code;
        this.message = message;
    }

    public boolean isSuccessful() {
        return s >= 200 && s < 300;
    }
}
