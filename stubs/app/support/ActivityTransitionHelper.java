// Stand-in for androidx.core's TaskStackBuilder: collects intents and starts them (or hands them out as one pending intent) as one task stack.
package app.support;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class ActivityTransitionHelper {
    private final Context activity;
    private final ArrayList<Intent> intents = new ArrayList<>();

    public ActivityTransitionHelper(Context activity) {
        this.activity = activity;
    }

    // getPendingIntent(requestCode, FLAG_IMMUTABLE): the task stack as one pending intent
    public PendingIntent getPendingIntent(int requestCode) {
        if (intents.isEmpty()) throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        Intent[] all = intents.toArray(new Intent[0]);
        all[0] = new Intent(all[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        return PendingIntent.getActivities(activity, requestCode, all, PendingIntent.FLAG_IMMUTABLE);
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
