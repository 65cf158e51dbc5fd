// Stand-in for androidx.core.view.VelocityTrackerFallback: the last 20 rotary samples of a tracker and their velocity.
package app.input;

public final class RotaryVelocityState {
    public final float[] axisValues = new float[20];
    public final long[] eventTimes = new long[20];
    public int count;
    public int index;
    public float velocity;
}
