/*
 * Carries an intent either to a NotificationListener, where as a Callback it picks the listener
 * method by kind, or to a task-completion handler.
 */
package notifications;

import android.content.Intent;

import app.events.Callback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class IntentDispatcher implements Callback, OnCompleteListener {
    public final int kind;
    public final Intent intent;

    public IntentDispatcher(int i, Intent intent) {
        this.kind = i;
        this.intent = intent;
    }

    @Override
    public void onItem(Object obj) {
        int i = this.kind;
        Intent intent = this.intent;
        NotificationListener notificationListener = (NotificationListener) obj;
        // Kind 0 clears the chat and any other kind marks it as read, so only 0 is singled out.
        switch (i) {
            case 0:
                notificationListener.onClearChat(intent);
                return;
            default:
                notificationListener.onMarkAsRead(intent);
                return;
        }
    }

    /**
     * The task's result is not inspected; the intent is passed on whether the task succeeded or
     * failed.
     */
    @Override
    public void onComplete(Task task) {
        g7.x_2.b(this.intent);
    }
}
