/*
 * ConversationItem subclass for rewarded ads that adds no fields or behaviour.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

/** Rewarded ad configuration. */
public final class RewardedAdRequest extends ConversationItem{
    /**
     * Passes all six arguments to ConversationItem unchanged.
     */
    public RewardedAdRequest(Context context, String key, Bundle request, Bundle returnQueue, int queueLimit, String tag) {
        super(context, key, request, returnQueue, queueLimit, tag);
    }
}
