// Stand-in for Compose's Animatable: its internal state and bounds; clamp keeps a value within the bounds.
package app.animation;

public class Animatable {
    public final AnimationState internalState;
    public Object lowerBound;
    public Object upperBound;

    public Animatable(Object initialValue) {
        this.internalState = new AnimationState(initialValue);
    }

    public static Object clamp(Animatable animatable, Object value) {
        if (!(value instanceof Float)) {
            return value;
        }
        float v = (Float) value;
        if (animatable.lowerBound instanceof Float) v = Math.max(v, (Float) animatable.lowerBound);
        if (animatable.upperBound instanceof Float) v = Math.min(v, (Float) animatable.upperBound);
        return v;
    }
}
