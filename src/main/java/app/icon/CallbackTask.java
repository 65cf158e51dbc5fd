/*
 * Wraps a single call of callback.e(target) as a Runnable so the call can be handed to anything
 * that runs Runnables.
 */
package app.icon;

import N7.F_2;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final F_2 callback;
    public final IconLoader target;

    public CallbackTask(F_2 callback, IconLoader iconLoader, int i) {
        this.kind = i;
        this.callback = callback;
        this.target = iconLoader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        F_2 callback = this.callback;
        IconLoader iconLoader = this.target;
        // Every branch calls callback.e with the same target, so the kind given to the constructor
        // does not change what run does.
        switch (i) {
            case 0:
                callback.e(iconLoader);
                return;
            case 1:
                callback.e(iconLoader);
                return;
            default:
                callback.e(iconLoader);
                return;
        }
    }
}
