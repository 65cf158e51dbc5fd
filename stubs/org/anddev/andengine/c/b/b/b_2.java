// Stand-in for AndEngine's TimerHandler: calls its callback once the given seconds have passed.
package org.anddev.andengine.c.b.b;

import org.anddev.andengine.c.b.IUpdateHandler;

/**
 * Fires only once; AndEngine's TimerHandler also offers auto-reset and reset().
 */
public class b_2 implements IUpdateHandler {
    private final float seconds;
    private final ITimerCallback callback;
    private float elapsed;
    private boolean fired;

    public b_2(float seconds, ITimerCallback callback) {
        this.seconds = seconds;
        this.callback = callback;
    }

    @Override
    public void onUpdate(float delta) {
        if (fired) {
            return;
        }
        elapsed += delta;
        if (elapsed >= seconds) {
            fired = true;
            callback.onTimePassed(this);
        }
    }
}
