// Stand-in for a shrunk animator listener: when the fade-out ends, the view it was made for is hidden.
package m;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewFadeOutListener extends AnimatorListenerAdapter {
    public final int a;
    public final Object b;

    public ViewFadeOutListener(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    public ViewFadeOutListener(Object target) {
        this(0, target);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (b instanceof View) {
            ((View) b).setVisibility(View.GONE);
        }
    }
}
