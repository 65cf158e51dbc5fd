package intents;

import android.content.Context;
import android.content.Intent;

import pl.pellefen.chat.app.ChatActivity;

/**
 * Opens the chat with a user by the user's GG number: the chat screen finds or makes it by the
 * shortcut id "gg_" plus the number, as a message notification's tap does.
 */
public final class HexEncoder {
    private HexEncoder() {
    }

    public static Intent createChatIntent(Context context, int ggNumber) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setAction("pl.pellefen.intent.action.START_CHAT");
        intent.putExtra("android.intent.extra.shortcut.ID", "gg_" + ggNumber);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }
}
