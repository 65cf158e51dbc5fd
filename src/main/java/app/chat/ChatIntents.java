package app.chat;

import android.content.Context;
import android.content.Intent;

import args.ChatArguments;
import pl.pellefen.chat.app.ChatActivity;

/**
 * Intents that open the chat screen.
 */
public final class ChatIntents {
    private ChatIntents() {
    }

    /** The one-to-one chat with this GG number (found or made by the chat screen's model). */
    public static Intent createConversationIntent(Context context, int ggNumber) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.setAction("pl.pellefen.intent.action.START_CHAT");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(ChatArguments.SHORTCUT_ID, "gg_" + ggNumber);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }
}
