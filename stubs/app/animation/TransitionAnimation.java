// Stand-in for one animation of a Compose transition: its value, its target animation, its group and play state.
package app.animation;

public class TransitionAnimation {
    public final TransitionGroup parent;
    public final Target animation;
    public final runtime.SnapshotState valueState;
    public boolean resetNeeded;
    public boolean finished;
    public long startOffset;

    public TransitionAnimation(TransitionGroup parent, Target animation, Object initialValue) {
        this.parent = parent;
        this.animation = animation;
        this.valueState = new runtime.ComposerState(initialValue);
    }

    /** A target-based animation: no frames are drawn here, so its value is the target at once. */
    public static class Target {
        public final Object targetValue;

        public Target(Object targetValue) {
            this.targetValue = targetValue;
        }

        public Object valueAt(long playTime) {
            return targetValue;
        }

        public boolean isFinishedAt(long playTime) {
            return true;
        }
    }
}
