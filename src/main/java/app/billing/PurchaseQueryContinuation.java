/*
 * Continuation for BillingManager.queryPurchases, with account and profile fields for values kept
 * between calls. resume keeps the value in text, sets the sign bit of result and calls
 * queryPurchases again with null and this object.
 */
package app.billing;

import java.io.IOException;

import org.json.JSONException;

import app.kotlinx.BaseContinuation;
import app.model.Account;
import app.model.Profile;

public final class PurchaseQueryContinuation extends BaseContinuation {
    public Account account;
    public Profile profile;
    public int result;
    public final BillingManager manager;
    public Object text;

    public PurchaseQueryContinuation(BillingManager manager, BaseContinuation completion) {
        super(completion);
        this.manager = manager;
    }

    public final Object resume(Object value) throws IOException, CloneNotSupportedException, JSONException {
        this.text = value;
        this.result |= Integer.MIN_VALUE;
        return this.manager.queryPurchases(null, this);
    }
}
