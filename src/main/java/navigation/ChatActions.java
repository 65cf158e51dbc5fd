package navigation;

import android.content.Context;

import app.util4.AppHelpersKt;

/**
 * Actions of the chat screen's header: opening the partner's contact card.
 */
public final class ChatActions {
    private ChatActions() {
    }

    public static void openContact(long contactId, Context context) {
        AppHelpersKt.openContactCardById(contactId, context);
    }
}
