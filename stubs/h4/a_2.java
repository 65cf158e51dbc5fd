package h4;

// Stand-in for Kotlin's compareValues (shrunk name), with a slot for a cached icon vector and a keyboard helper.
public final class a_2 {
    // the cached icon vector
    public static J0.f_2 a;

    private a_2() {
    }

    // the image source as a framework ImageDecoder source when it is a plain file; null otherwise (its bytes are read)
    public static android.graphics.ImageDecoder.Source F(P3.e_2.Source source, Object options, boolean preferFile) {
        return null;
    }

    // hides the soft keyboard of the activity's window (when a drawer opens over its content)
    public static void s(android.app.Activity activity) {
        android.view.inputmethod.InputMethodManager manager =
                (android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static int g(long a, long b) {
        return Long.compare(a, b);
    }
}
