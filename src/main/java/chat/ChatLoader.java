package chat;

import android.content.Context;

/** Whether the network is there for the chat's server work (history, uploads, signing in). */
public final class ChatLoader {
    private ChatLoader() {
    }

    public static boolean isAvailable(Context context) {
        return loader.ChatLoader.canLoad(context);
    }

    public static boolean isConnected(Context context) {
        return loader.ChatLoader.canLoad(context);
    }
}
