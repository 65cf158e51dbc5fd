/*
 * Keeps refreshNotification's state between suspensions.
 */
package notifications;

public final class ControllerContinuation extends a8.c_2 {
    public final MessageNotificationManager owner;
    public int label;
    public Object result;

    public ControllerContinuation(MessageNotificationManager messageNotificationManager, a8.c_2 baseContinuation) {
        super(baseContinuation);
        this.owner = messageNotificationManager;
    }

    /**
     * Records the result, sets label's top bit and calls refreshNotification again with itself so
     * it resumes.
     */
    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshNotification(false, this);
    }
}
