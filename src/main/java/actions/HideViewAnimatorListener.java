/*
 * Marks the held view GONE when its animation ends, so the view also gives up its layout space.
 * The kind field is only stored.
 */
package actions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the view once its fade-out animation ends.
 */
public final class HideViewAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;

    public HideViewAnimatorListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
