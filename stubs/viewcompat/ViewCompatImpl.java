// Stands in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener (platform or androidx listener).
package viewcompat;

import android.view.View;

/**
 * Also takes a platform insets listener, which androidx's method does not accept.
 */
public final class ViewCompatImpl {
    private ViewCompatImpl() {
    }

    public static void setOnApplyWindowInsetsListener(View view, Object listener) {
        if (listener instanceof androidx.core.view.OnApplyWindowInsetsListener) {
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, (androidx.core.view.OnApplyWindowInsetsListener) listener);
        } else {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) listener);
        }
    }
}
