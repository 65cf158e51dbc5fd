/*
 * Continuation for BillingManager.launchBillingFlow. resume records the value in text and sets the
 * sign bit of result. It then calls launchBillingFlow again with this object as the last argument
 * and nulls for the other five.
 */
package app.billing;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

import app.kotlinx.BaseContinuation;
import app.model.Account;

public final class FlowContinuation extends BaseContinuation {
    public Account callback;
    public int result;
    public final BillingManager manager;
    public Object text;

    public FlowContinuation(BillingManager manager, BaseContinuation completion) {
        super(completion);
        this.manager = manager;
    }

    public final Object resume(Object value) throws IOException, CloneNotSupportedException, NoSuchAlgorithmException, JSONException {
        this.text = value;
        this.result |= Integer.MIN_VALUE;
        return this.manager.launchBillingFlow(null, null, null, null, null, this);
    }
}
