// Stands in for AndroidX's DifferentialMotionFlingTarget (the view a fling controller moves) under another name.
package app.input;

public interface ProfileFragment {
    float getScaledScrollFactor();

    void stopFling();

    boolean startFling(float velocity);
}
