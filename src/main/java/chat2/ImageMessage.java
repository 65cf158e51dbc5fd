package chat2;

import app.chat5.AttachmentInfo;
import app.chat5.LinkedChatItem;
import app.chat5.MessageKind;

public final class ImageMessage extends ChatMessage implements LinkedChatItem {
    public final AttachmentInfo data;

    public ImageMessage(AttachmentInfo data, Message2 parent) {
        super(MessageKind.IMAGE, parent);
        // Null data fails here with a NullPointerException, after the super call has already run.
        if (data == null) throw new NullPointerException("Image data cannot be null");
        this.data = data;
    }
}
