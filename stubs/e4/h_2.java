package e4;

// Stand-in for Coil's bitmap helpers (shrunk name): b is the default bitmap config.
public final class h_2 {
    public static final android.graphics.Bitmap.Config b = android.graphics.Bitmap.Config.ARGB_8888;

    private h_2() {
    }
}
