/*
 * Continuation object for BillingManager.launchPurchase. It keeps the manager passed at
 * construction and hands the completion to BaseContinuation. Its public fields (event bus,
 * activity, callback, product id, account) carry values between calls.
 */
package app.billing;

import android.app.Activity;

import app.contacts.EventBus;
import app.kotlinx.BaseContinuation;
import app.model.Account;
import app.model.ResultCallback;

public final class ActivityContinuation extends BaseContinuation {
    public EventBus eventBus;
    public Activity activity;
    public ResultCallback callback;
    public String productId;
    public Account account;
    public Object text;
    public int product;
    public final BillingManager manager;

    public ActivityContinuation(BillingManager manager, BaseContinuation completion) {
        super(completion);
        this.manager = manager;
    }

    /**
     * Stores the incoming value in text and sets the sign bit of product. It then calls
     * launchPurchase again with nulls for the other four arguments and this object last.
     */
    public final Object resume(Object value) {
        this.text = value;
        this.product |= Integer.MIN_VALUE;
        return BillingManager.launchPurchase(this.manager, null, null, null, null, this);
    }
}
