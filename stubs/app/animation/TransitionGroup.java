// Stand-in for a Compose transition's animation set: when it started, its animations, whether any runs, and its refresh flag.
package app.animation;

public class TransitionGroup {
    public long startTime = Long.MIN_VALUE;
    public final vectors.ObjectVector animations = new vectors.ObjectVector();
    public final runtime.SnapshotState runningState = new runtime.ComposerState(Boolean.FALSE);
    public final runtime.SnapshotState refreshState = new runtime.ComposerState(Boolean.FALSE);
}
