// Stand-in for AndEngine's TouchEvent: a touch in scene coordinates.
package org.anddev.andengine.input;

import android.view.MotionEvent;

public class TouchEvent {
    public final int action;
    public final float x;
    public final float y;

    public TouchEvent(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    public boolean isActionDown() {
        return action == MotionEvent.ACTION_DOWN;
    }

    public boolean isActionMove() {
        return action == MotionEvent.ACTION_MOVE;
    }

    public boolean isActionUp() {
        return action == MotionEvent.ACTION_UP;
    }
}
