// Stands in for AndroidX core's TaskStackBuilder: hands on to the framework TaskStackBuilder.
package androidx.core.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class TaskStackBuilder {
    private final android.app.TaskStackBuilder stack;
    private final Context context;

    public TaskStackBuilder(Context context) {
        stack = android.app.TaskStackBuilder.create(context);
        this.context = context;
    }

    public static TaskStackBuilder create(Context context) {
        return new TaskStackBuilder(context);
    }

    public TaskStackBuilder addNextIntent(Intent intent) {
        stack.addNextIntent(intent);
        return this;
    }

    public TaskStackBuilder addNextIntentWithParentStack(Intent intent) {
        stack.addNextIntentWithParentStack(intent);
        return this;
    }

    /** addNextIntent */
    public void a(Intent intent) {
        addNextIntent(intent);
    }

    public PendingIntent getPendingIntent(int requestCode, int flags) {
        return stack.getPendingIntent(requestCode, flags);
    }

    /** getPendingIntent with FLAG_UPDATE_CURRENT, immutable */
    public PendingIntent h(int requestCode) {
        return getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Starts the stack through the context, the first intent as a new task over the home screen. */
    public void startActivities() {
        Intent[] intents = stack.getIntents();
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        context.startActivities(intents, null);
    }
}
