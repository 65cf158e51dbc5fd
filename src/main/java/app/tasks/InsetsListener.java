package app.tasks;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a view by the system bars it lies under (edge-to-edge screens). Kind 5 takes only the top
 * (a toolbar under the status bar); kind 25 takes the sides and the bottom (content over the
 * navigation bar). The insets pass on unchanged.
 */
public class InsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        android.graphics.Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        if (kind == 5) {
            view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), view.getPaddingBottom());
        } else {
            view.setPadding(bars.left, view.getPaddingTop(), bars.right, bars.bottom);
        }
        return insets;
    }
}
