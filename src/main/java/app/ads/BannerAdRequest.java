/*
 * ConversationItem subclass for banners that adds no fields or behaviour.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

/** Banner ad configuration. */
public final class BannerAdRequest extends ConversationItem {
    /**
     * Passes all six arguments to ConversationItem unchanged.
     */
    public BannerAdRequest(Context context, String key, Bundle request, Bundle returnQueue, int queueLimit, String tag) {
        super(context, key, request, returnQueue, queueLimit, tag);
    }
}
