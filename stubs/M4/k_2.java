// Stand-in for the Google Mobile Ads SDK's logger (shrunk name): i logs an error.
package M4;

public final class k_2 {
    private k_2() {
    }

    public static void i(String message) {
        android.util.Log.e("Ads", message);
    }
}
