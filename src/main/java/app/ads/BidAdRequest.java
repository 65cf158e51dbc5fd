/*
 * ConversationItem subclass that also carries the Bid it was built with.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import admodel.Bid;

/** Bidding ad configuration. */
public final class BidAdRequest extends ConversationItem {
    public final Bid bid;

    public BidAdRequest(Context context, String key, Bundle request, Bundle returnQueue, int queueLimit, Bid bid, String tag) {
        super(context, key, request, returnQueue, queueLimit, tag);
        // Assigned after super, which receives the other six arguments unchanged.
        this.bid = bid;
    }
}
