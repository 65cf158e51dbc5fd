// Stands in for Compose's TransitionState: told when its transition ends.
package app.animation;

public class TransitionStateBase {
    public void onTransitionEnd() {
    }
}
