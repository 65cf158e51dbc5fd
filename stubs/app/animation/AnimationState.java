// Stand-in for Compose's AnimationState: its value as a state.
package app.animation;

public class AnimationState {
    public final runtime.SnapshotState valueState;

    public AnimationState(Object initialValue) {
        this.valueState = new runtime.ComposerState(initialValue);
    }
}
