/*
 * Starts the chat screen for one chat id through an implicit intent restricted to this app's own
 * package. The chat id travels as a long extra. The launch flags depend on whether the caller is
 * an activity.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Opens a chat by its id, through the chat screen's START_CHAT filter. */
public final class HexEncoder {
    private HexEncoder() {
    }

    public static void openChat(long chatId, Context context) {
        Intent intent = new Intent("pl.pellefen.intent.action.START_CHAT");
        intent.setPackage(context.getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("pl.pellefen.intent.action.CHAT_ID", chatId);
        // If the chat activity already runs in the task, it is brought forward rather than stacked
        // a second time.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // A context that is not an activity has no task to start into, so without the new-task
        // flag startActivity throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
