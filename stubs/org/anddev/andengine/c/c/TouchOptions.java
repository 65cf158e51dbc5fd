// Stand-in for AndEngine's TouchOptions.
package org.anddev.andengine.c.c;

public class TouchOptions {
    private boolean runOnUpdateThread;

    public TouchOptions a(boolean runOnUpdateThread) {
        this.runOnUpdateThread = runOnUpdateThread;
        return this;
    }

    public boolean isRunOnUpdateThread() {
        return runOnUpdateThread;
    }
}
