// Stand-in for AndEngine's timer callback.
package org.anddev.andengine.c.b.b;

public interface ITimerCallback {
    void onTimePassed(b_2 timer);
}
