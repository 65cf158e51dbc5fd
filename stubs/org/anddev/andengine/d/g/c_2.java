// Stand-in for AndEngine's FPSLogger: counts the frames the engine runs.
package org.anddev.andengine.d.g;

import org.anddev.andengine.c.b.IUpdateHandler;

public class c_2 implements IUpdateHandler {
    private int frames;

    @Override
    public void onUpdate(float seconds) {
        frames++;
    }

    public int getFrames() {
        return frames;
    }
}
