// Stand-in for Material's show/hide motion of a view (shrunk library class): its state (0 idle, 1 hiding, 2 showing) and running animator.
package motion;

public class VisibilityAnimation {
    public int animState;
    public android.animation.Animator currentAnimator;
    public final Target view;

    public VisibilityAnimation(Target view) {
        this.view = view;
    }

    /** The animated view: applyVisibility(visibility, fromUser). */
    public interface Target {
        void applyVisibility(int visibility, boolean fromUser);
    }
}
