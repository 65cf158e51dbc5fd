package navigation;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Screens opened together from one place (like a task stack builder): the intents are collected
 * and started at once, the last on top.
 */
public final class ActivityTransitionHelper {
    public final Activity activity;
    public final ArrayList<Intent> intents = new ArrayList<>();

    public ActivityTransitionHelper(Activity activity) {
        this.activity = activity;
    }

    public ActivityTransitionHelper add(Intent intent) {
        if (intent != null) intents.add(intent);
        return this;
    }

    public ActivityTransitionHelper addIntent(Intent intent) {
        return add(intent);
    }

    public ActivityTransitionHelper withIntent(Intent intent) {
        return add(intent);
    }

    public void startActivities() {
        if (!intents.isEmpty()) activity.startActivities(intents.toArray(new Intent[0]));
    }

    public void start() {
        startActivities();
    }
}
