package app.roulette;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import android.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import pl.pellefen.profiles.ui.ProfileFragment;

/**
 * Listener shared by several screens; kind selects what it does with its target: 9 pads the view
 * it is attached to by the system bars, 23 reloads the profile screen after the gallery it opened
 * returns a result.
 */
public final class RouletteStartupCoroutine implements OnApplyWindowInsetsListener, ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public RouletteStartupCoroutine(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (kind == 9) {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        }
        return insets;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 23 && result instanceof app.result.ActivityResult
                && ((app.result.ActivityResult) result).resultCode == Activity.RESULT_OK) {
            ((ProfileFragment) target).sendProfileRequest();
        }
    }
}
