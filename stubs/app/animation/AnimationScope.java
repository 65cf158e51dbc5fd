// Stand-in for Compose's AnimationScope (one frame of a running animation): its value, velocity, whether it runs, and how to cancel it.
package app.animation;

public class AnimationScope {
    public final runtime.SnapshotState valueState;
    public final runtime.SnapshotState runningState = new runtime.ComposerState(Boolean.TRUE);
    public final Converter converter;
    public Object velocityVector;
    public final app.functions.Callback onCancel;

    public AnimationScope(Object value, Converter converter, app.functions.Callback onCancel) {
        this.valueState = new runtime.ComposerState(value);
        this.converter = converter;
        this.onCancel = onCancel;
    }

    /** A TwoWayConverter: fromVector turns an animation vector back into a value. */
    public static class Converter {
        public final kotlin.jvm.functions.Function1<Object, Object> fromVector;

        public Converter(kotlin.jvm.functions.Function1<Object, Object> fromVector) {
            this.fromVector = fromVector;
        }
    }
}
