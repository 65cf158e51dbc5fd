// Stands in for androidx.core.view.ViewCompat under a plain name.
package app.input;

public final class InsetsHelper extends ViewCompatImpl {
    private InsetsHelper() {
    }

    public static void setInsetsListener(android.view.View view, Object listener) {
        setOnApplyWindowInsetsListener(view, listener);
    }
}
