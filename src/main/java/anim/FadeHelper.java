package anim;

import android.view.View;

/**
 * Fades a view in or out (250 ms); a hidden view keeps its space.
 */
public final class FadeHelper {
    public void setVisibleAnimated(View view, boolean visible) {
        view.animate().cancel();
        if (visible) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1f).setDuration(250L).setListener(null);
        } else {
            view.animate().alpha(0f).setDuration(250L).withEndAction(() -> view.setVisibility(View.INVISIBLE));
        }
    }
}
