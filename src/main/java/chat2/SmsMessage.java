/*
 * A chat message of kind SMS that keeps a required body text and a replaceable RichContent. body
 * is null-checked and fixed at construction. resource starts null; setContent replaces it and
 * getContent reads it back.
 */
package chat2;

import app.chat5.SmsPart;
import app.chat5.MessageKind;
import content.RichContent;

import kotlin.jvm.internal.Intrinsics;

public final class SmsMessage extends ChatMessage implements SmsPart {
    public RichContent resource;
    public final String body;

    public SmsMessage(String str, Message2 message2) {
        super(MessageKind.SMS, message2);
        Intrinsics.checkNotNullParameter(str, "body");
        this.body = str;
    }

    @Override // app.chat5.SmsPart
    public final void setContent(RichContent content) {
        this.resource = content;
    }

    @Override // app.chat5.SmsPart
    public final RichContent getContent() {
        return this.resource;
    }

    @Override // app.chat5.SmsPart
    public final String getBody() {
        return this.body;
    }
}
