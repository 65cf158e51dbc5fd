package keyboard;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * Keeps a screen's content above the keyboard: its bottom padding follows the keyboard's height
 * (or the navigation bar's, when the keyboard is hidden), also while the keyboard slides.
 */
public final class ImeInsetsCallback extends WindowInsetsAnimation.Callback implements OnApplyWindowInsetsListener {
    public ImeInsetsCallback(int dispatchMode) {
        super(dispatchMode);
    }

    private static void applyBottom(View view, WindowInsets insets) {
        int ime = insets.getInsets(WindowInsets.Type.ime()).bottom;
        int bars = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.max(ime, bars));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        applyBottom(view, insets.toWindowInsets());
        return insets;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        return insets;
    }
}
