// Stands in for androidx.core.view.ViewCompat under a plain name: setOnApplyWindowInsetsListener takes
// a listener of either insets type.
package app.input;

import android.view.View;

public class ViewCompatImpl {
    protected ViewCompatImpl() {
    }

    public static void setOnApplyWindowInsetsListener(View view, Object listener) {
        if (listener instanceof InsetsListener) {
            InsetsListener plain = (InsetsListener) listener;
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view,
                    (v, insets) -> plain.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).insets);
        } else {
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view,
                    (androidx.core.view.OnApplyWindowInsetsListener) listener);
        }
    }
}
