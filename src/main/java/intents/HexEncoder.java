package intents;

import android.content.Context;
import android.content.Intent;

import pl.pellefen.chat.app.ChatActivity;

/**
 * Opens the chat with a user; a one-to-one chat is keyed by the user's GG number.
 */
public final class HexEncoder {
    private HexEncoder() {
    }

    public static Intent createChatIntent(Context context, int ggNumber) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setAction("pl.pellefen.intent.action.START_CHAT");
        intent.putExtra("pl.pellefen.intent.action.CHAT_ID", (long) ggNumber);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }
}
