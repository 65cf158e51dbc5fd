package app.ads;

import android.content.Context;
import android.os.Bundle;

/**
 * One ad request of any format: its context, placement key, request parameters, where answers are
 * queued (and how many), and a tag.
 */
public abstract class ConversationItem {
    public final Context context;
    public final String key;
    public final Bundle request;
    public final Bundle returnQueue;
    public final int queueLimit;
    public final String tag;

    public ConversationItem(Context context, String key, Bundle request, Bundle returnQueue, int queueLimit, String tag) {
        this.context = context;
        this.key = key;
        this.request = request;
        this.returnQueue = returnQueue;
        this.queueLimit = queueLimit;
        this.tag = tag;
    }
}
