package sysmessages;

import android.content.Context;

import app.chat5.BodyPart;
import chat2.ChatMessage;
import chat2.InternalEventMessage;

/**
 * The text of a chat's own notice (a conference joined or left, an archive change): the text the
 * notice was made with.
 */
public final class SystemMessages {
    private SystemMessages() {
    }

    public static CharSequence format(Context context, BodyPart part) {
        if (part instanceof InternalEventMessage) {
            String text = ((InternalEventMessage) part).cachedText;
            if (text != null) {
                return text;
            }
        }
        return ((ChatMessage) part).parent.body;
    }
}
