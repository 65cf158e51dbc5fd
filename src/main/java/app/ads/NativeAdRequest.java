/*
 * ConversationItem subclass for native ads that adds no fields or behaviour.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

/** Native ad configuration. */
public final class NativeAdRequest extends ConversationItem {
    /**
     * Passes all six arguments to ConversationItem unchanged.
     */
    public NativeAdRequest(Context context, String key, Bundle request, Bundle returnQueue, int queueLimit, String tag) {
        super(context, key, request, returnQueue, queueLimit, tag);
    }
}
