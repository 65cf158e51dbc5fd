// Stands in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener under another name.
package viewcompat;

import android.view.View;

public final class ViewInsets {
    private ViewInsets() {
    }

    public static void setInsetsListener(View view, Object listener) {
        ViewCompatImpl.setOnApplyWindowInsetsListener(view, listener);
    }
}
