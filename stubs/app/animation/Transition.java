// Stands in for Compose's Transition: its state holder and a hook run when its composition leaves.
package app.animation;

public class Transition {
    public final TransitionStateBase transitionState;
    public final Transition parent;
    public final String label;

    public Transition(TransitionStateBase transitionState, Transition parent, String label) {
        this.transitionState = transitionState;
        this.parent = parent;
        this.label = label;
    }

    public void onDisposed() {
    }
}
