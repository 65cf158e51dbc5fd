package util;

import android.app.Activity;
import android.content.Intent;

/** Starts an activity from another one. */
public final class IntentStarter {
    private IntentStarter() {
    }

    public static void start(Intent intent, Activity activity) {
        activity.startActivity(intent);
    }
}
