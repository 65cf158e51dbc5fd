// Stands in for androidx.core.view.OnApplyWindowInsetsListener under a plain name.
package app.input;

import android.view.View;

public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
