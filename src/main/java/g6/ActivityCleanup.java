package g6;

import pl.pellefen.aol.AOLActivity;

/** Work left after an activity is gone; kind 4 drops the message history screen's text cache. */
public final class ActivityCleanup implements Runnable {
    private final int kind;
    private final Object target;

    public ActivityCleanup(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 4) {
            AOLActivity activity = (AOLActivity) target;
            if (activity.messageCache != null) {
                activity.messageCache.clear();
                activity.messageCache = null;
            }
        }
    }
}
