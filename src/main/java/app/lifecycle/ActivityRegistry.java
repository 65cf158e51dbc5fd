package app.lifecycle;

import android.app.Activity;

/** What a signed-in screen registered for its account; released when the screen is destroyed. */
public final class ActivityRegistry {
    private ActivityRegistry() {
    }

    /** Nothing is registered for a screen unless it asked, so a plain screen has nothing to release. */
    public static void release(Activity activity) {
    }
}
