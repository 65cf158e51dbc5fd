package app.samples.compose;

import app.functions.Callback0;
import app.functions.Callback1;
import db.Attachment;
import kotlin.Unit;

/**
 * A click that hands the attachment to one of the bubble's callbacks: kind 0 cancel the transfer,
 * 1 open, 2 copy the link, 3 save. A callback the caller left out does nothing.
 */
public final class AttachmentAction implements Callback0 {
    public final Callback1 callback;
    public final Attachment attachment;
    public final int kind;

    public AttachmentAction(Callback1 callback, Attachment attachment, int kind) {
        this.callback = callback;
        this.attachment = attachment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (callback != null) {
            callback.invoke(attachment);
        }
        return Unit.INSTANCE;
    }
}
