/*
 * A chat message of kind IMAGE that carries the image's AttachmentInfo. Null data is rejected with
 * a NullPointerException at construction.
 */
package chat2;

import app.chat5.AttachmentInfo;
import app.chat5.ImagePart;
import app.chat5.MessageKind;

public final class ImageMessage extends ChatMessage implements ImagePart {
    public final AttachmentInfo data;

    public ImageMessage(AttachmentInfo data, Message2 parent) {
        super(MessageKind.IMAGE, parent);
        if (data == null) throw new NullPointerException("Image data cannot be null");
        this.data = data;
    }
}
