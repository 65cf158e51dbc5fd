package h4;

// Stand-in for Kotlin's compareValues (shrunk name), with a slot for a cached icon vector and a keyboard helper.
public final class a_2 {
    // the cached icon vector
    public static J0.f_2 a;

    private a_2() {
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
