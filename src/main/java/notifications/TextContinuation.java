/*
 * Keeps addTextMessage's state across suspensions and resumes it.
 */
package notifications;

import android.text.SpannableStringBuilder;

import app.chat2.OutgoingMessage;

public final class TextContinuation extends a8.c_2 {
    public final MessageNotificationManager owner;
    public int label;
    public Object result;
    public String text;
    public H1.o_2 builder;
    public NotificationContact contact;
    public SpannableStringBuilder spannable;
    public OutgoingMessage message;

    public TextContinuation(MessageNotificationManager messageNotificationManager, a8.c_2 baseContinuation) {
        super(baseContinuation);
        this.owner = messageNotificationManager;
    }

    /**
     * Saves the result, sets label's top bit to flag a resumption, and calls addTextMessage again
     * with this object, so the method continues from the saved text, builder, contact, spannable
     * and message.
     */
    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addTextMessage(null, this);
    }
}
