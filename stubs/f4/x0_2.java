package f4;

// Stand-in for AndroidX's ViewCompat API 31 helpers (shrunk name): c sets a view's receive-content
// listener for the given MIME types.
public final class x0_2 {
    private x0_2() {
    }

    public static void c(android.view.View view, String[] mimeTypes, Object listener) {
        view.setOnReceiveContentListener(mimeTypes, listener instanceof android.view.OnReceiveContentListener
                ? (android.view.OnReceiveContentListener) listener : null);
    }
}
