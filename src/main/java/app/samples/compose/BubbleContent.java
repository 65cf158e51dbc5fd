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
 * The bubble card's content: a file attachment as its card with open, copy-link and save actions
 * (or its transfer progress with cancel), an image attachment as its preview card, anything else as
 * the text with its link details. The handlers come in the row's order: open, image loaded, copy
 * link, save, cancel transfer, share.
 */
public final class BubbleContent implements Function3<Object, Object, Object, Object> {
    public final BubbleMessage message;
    public final Callback1 onOpen;
    public final Callback2 onImageLoaded;
    public final Callback1 onCopyLink;
    public final Callback1 onSave;
    public final Callback1 onCancelTransfer;
    public final Callback1 onShare;

    public BubbleContent(BubbleMessage message, Callback1 onOpen, Callback2 onImageLoaded, Callback1 onCopyLink, Callback1 onSave,
            Callback1 onCancelTransfer, Callback1 onShare) {
        this.message = message;
        this.onOpen = onOpen;
        this.onImageLoaded = onImageLoaded;
        this.onCopyLink = onCopyLink;
        this.onSave = onSave;
        this.onCancelTransfer = onCancelTransfer;
        this.onShare = onShare;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        UiComposer c = (UiComposer) composer;
        Attachment attachment = message.peek;
        if (attachment != null && attachment.type == AttachmentType.FILE) {
            MessagePreviewsKt.PeekActions(message, onOpen, onCopyLink, onSave, onCancelTransfer, null, c, 0);
        } else if (attachment != null && attachment.type == AttachmentType.IMAGE) {
            MessagePreviewsKt.MessageCard(message, onImageLoaded, null, c, 0);
        } else {
            MessagePreviewsKt.MessageContent(message, onImageLoaded, null, c, 0);
        }
        return Unit.INSTANCE;
    }
}
