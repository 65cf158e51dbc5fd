package args;

import android.content.Intent;
import android.os.Bundle;

/**
 * The chat screen's arguments, taken from the intent that opens it: the chat id
 * ("pl.pellefen.intent.action.CHAT_ID"), or the direct-share shortcut id ("gg_" plus a number or
 * "conference_" plus an id), and the initial message.
 */
public final class ChatArguments {
    public static final String CHAT_ID = "pl.pellefen.intent.action.CHAT_ID";
    public static final String INITIAL_MESSAGE = "pl.pellefen.intent.action.CHAT_INITIAL_MESSAGE";
    public static final String SHORTCUT_ID = "android.intent.extra.shortcut.ID";

    private ChatArguments() {
    }

    public static Bundle fromIntent(Intent intent) {
        Bundle args = new Bundle();
        args.putLong(CHAT_ID, intent.getLongExtra(CHAT_ID, 0L));
        args.putString(SHORTCUT_ID, intent.getStringExtra(SHORTCUT_ID));
        args.putString(INITIAL_MESSAGE, intent.getStringExtra(INITIAL_MESSAGE));
        return args;
    }
}
