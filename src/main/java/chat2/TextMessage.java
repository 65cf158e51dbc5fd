/*
 * A TEXT-kind ChatMessage with a fixed body and a RichContent that callers may set later;
 * createViewModels makes one for each plain-text piece of a message.
 */
package chat2;

import app.chat5.MessageKind;
import app.chat5.TextPart;
import content.RichContent;
import kotlin.jvm.internal.Intrinsics;

public final class TextMessage extends ChatMessage implements TextPart {
    public final String body;
    public RichContent richContent;

    @Override // app.chat5.TextPart
    public final String getBody() {
        return this.body;
    }

    @Override // app.chat5.TextPart
    public final RichContent getContent() {
        return this.richContent;
    }

    /**
     * Sets the RichContent, unlike the inherited setContent, which takes a selection range.
     */
    @Override // app.chat5.TextPart
    public final void setContent(RichContent richContent) {
        this.richContent = richContent;
    }

    public TextMessage(String body, Message2 message) {
        super(MessageKind.TEXT, message);
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }
}
