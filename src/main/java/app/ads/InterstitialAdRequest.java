/*
 * ConversationItem subclass for interstitials that adds no fields or behaviour.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

/** Interstitial ad configuration. */
public final class InterstitialAdRequest extends ConversationItem {
    /**
     * Passes all six arguments to ConversationItem unchanged.
     */
    public InterstitialAdRequest(Context context, String key, Bundle request, Bundle returnQueue, int queueLimit, String tag) {
        super(context, key, request, returnQueue, queueLimit, tag);
    }
}
