/*
 * Keeps the attachment, the three click callbacks and the changed mask, and passes them back to
 * MessagePreviewsKt.ActionButtons on each invoke.
 */
package app.actions;

import db.Attachment;
import app.functions.Callback1;
import app.runtime.UiComposer;
import app.samples.compose.MessagePreviewsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the message action buttons with the arguments of their last composition.
 */
public final class MessageActionsScope implements Function2<Object, Object, Object> {
    public final Object attachment;
    public final Callback1 onOpenPeekClick;
    public final Callback1 onCopyLinkClick;
    public final Callback1 onSavePeekClick;
    public final int changed;
    public final int kind;

    public MessageActionsScope(Object attachment, Callback1 onOpenPeekClick, Callback1 onCopyLinkClick,
                               Callback1 onSavePeekClick, int changed, int kind) {
        this.attachment = attachment;
        this.onOpenPeekClick = onOpenPeekClick;
        this.onCopyLinkClick = onCopyLinkClick;
        this.onSavePeekClick = onSavePeekClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The attachment is cast to db.Attachment and the composer to UiComposer. Bit 1 is ORed
        // into the stored mask, and the force argument is ignored.
        MessagePreviewsKt.ActionButtons((Attachment) attachment, onOpenPeekClick, onCopyLinkClick, onSavePeekClick,
                (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
