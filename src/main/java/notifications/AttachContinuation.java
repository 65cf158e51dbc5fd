/*
 * Holds buildMessageNotification's progress between suspensions and resumes it.
 */
package notifications;

import android.app.PendingIntent;

public final class AttachContinuation extends a8.c_2 {
    public final MessageNotificationManager owner;
    public H1.o_2 ioHelper;
    public int label;
    public PendingIntent pendingIntent;
    public ContactQueue queue;
    public Object result;
    public long timestamp;

    public AttachContinuation(MessageNotificationManager messageNotificationManager, a8.c_2 baseContinuation) {
        super(baseContinuation);
        this.owner = messageNotificationManager;
    }

    /**
     * Stores the resumed value, sets label's top bit to mark a resumption, and calls
     * buildMessageNotification again with itself, so it continues from the saved fields.
     */
    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildMessageNotification(null, false, null, false, this);
    }
}
