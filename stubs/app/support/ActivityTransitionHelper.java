// Stand-in for androidx.core's TaskStackBuilder: collects intents and starts them as one task stack.
package app.support;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public final class ActivityTransitionHelper {
    private final Activity activity;
    private final ArrayList<Intent> intents = new ArrayList<>();

    public ActivityTransitionHelper(Activity activity) {
        this.activity = activity;
    }

    public ActivityTransitionHelper addIntent(Intent intent) {
        intents.add(intent);
        return this;
    }

    public ActivityTransitionHelper withIntent(Intent intent) {
        return addIntent(intent);
    }

    public void startActivities() {
        if (intents.isEmpty()) throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        Intent[] all = intents.toArray(new Intent[0]);
        all[0] = new Intent(all[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        activity.startActivities(all);
    }

    public void start() {
        startActivities();
    }
}
