// Stands in for AndroidX core's ViewCompat.setOnApplyWindowInsetsListener under a renamed name.
package viewsupport;

import android.view.View;

public final class InsetsHelper {
    private InsetsHelper() {
    }

    /** A listener that is a framework insets listener is set on the view; others get no insets here. */
    public static void setInsetsListener(View view, Object listener) {
        if (listener instanceof View.OnApplyWindowInsetsListener) {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) listener);
        }
    }
}
