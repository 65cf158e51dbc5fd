package app.samples.compose;

import app.functions.Callback1;
import app.functions.Callback2;
import app.runtime.UiComposer;
import bubble.BubbleMessage;
import db.Attachment;
import db.AttachmentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The bubble card's content: a file attachment as its card with actions (or transfer progress), an
 * image attachment as its preview card, anything else as the text with its link details.
 */
public final class BubbleContent implements Function3<Object, Object, Object, Object> {
    public final BubbleMessage message;
    public final Callback1 onCopyLinkClick;
    public final Callback2 onOpenPeekClick;
    public final Callback1 onSavePeekClick;
    public final Callback1 onCancelTransferClick;
    public final Callback1 onUpdateMessage;
    public final Callback1 onOpenPeekLink;

    public BubbleContent(BubbleMessage message, Callback1 onCopyLinkClick, Callback2 onOpenPeekClick, Callback1 onSavePeekClick,
            Callback1 onCancelTransferClick, Callback1 onUpdateMessage, Callback1 onOpenPeekLink) {
        this.message = message;
        this.onCopyLinkClick = onCopyLinkClick;
        this.onOpenPeekClick = onOpenPeekClick;
        this.onSavePeekClick = onSavePeekClick;
        this.onCancelTransferClick = onCancelTransferClick;
        this.onUpdateMessage = onUpdateMessage;
        this.onOpenPeekLink = onOpenPeekLink;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        UiComposer c = (UiComposer) composer;
        Attachment attachment = message.peek;
        if (attachment != null && attachment.type == AttachmentType.FILE) {
            MessagePreviewsKt.PeekActions(message, onOpenPeekLink, onCopyLinkClick, onSavePeekClick, onCancelTransferClick, null, c, 0);
        } else if (attachment != null && attachment.type == AttachmentType.IMAGE) {
            MessagePreviewsKt.MessageCard(message, onOpenPeekClick, null, c, 0);
        } else {
            MessagePreviewsKt.MessageContent(message, onOpenPeekClick, null, c, 0);
        }
        return Unit.INSTANCE;
    }
}
