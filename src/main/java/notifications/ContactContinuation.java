/*
 * Keeps fillMessages' state across suspensions and resumes it.
 */
package notifications;

public final class ContactContinuation extends a8.c_2 {
    public final MessageNotificationManager owner;
    public int label;
    public Object result;
    public ContactQueue queue;
    public NotificationContact contact;
    public String tag;
    public String text;
    public H1.o_2 builder;

    public ContactContinuation(MessageNotificationManager messageNotificationManager, a8.c_2 baseContinuation) {
        super(baseContinuation);
        this.owner = messageNotificationManager;
    }

    /**
     * Records the result, sets label's top bit and re-enters fillMessages with this object, whose
     * fields carry the state in place of the arguments.
     */
    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fillMessages(null, this);
    }
}
