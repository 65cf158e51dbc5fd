/*
 * Continuation for BillingManager.processPurchases, holding that method's working state across
 * calls. The state is three purchase groups, a set of matched products, sets of products to lock
 * and other products, an iterator with the current Purchase, and two counters. resume keeps the
 * value in text, sets the sign bit of result and re-enters processPurchases with nulls and this
 * object.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;

import app.internal.PurchaseGroup;
import app.kotlinx.BaseContinuation;
import app.model.Account;

public final class PurchaseSyncContinuation extends BaseContinuation {
    public Account account;
    public HashSet matchedProducts;
    public PurchaseGroup firstGroup;
    public PurchaseGroup secondGroup;
    public PurchaseGroup thirdGroup;
    public Set productsToLock;
    public Set otherProducts;
    public Iterator iterator;
    public Purchase purchase;
    public int found;
    public int value;
    public Object text;
    public int result;
    public final BillingManager manager;

    public PurchaseSyncContinuation(BillingManager manager, BaseContinuation completion) {
        super(completion);
        this.manager = manager;
    }

    public final Object resume(Object resultValue) throws IOException, CloneNotSupportedException, JSONException {
        this.text = resultValue;
        this.result |= Integer.MIN_VALUE;
        return this.manager.processPurchases(null, null, null, this);
    }
}
