/*
 * Keeps the state of a suspended PremiumVerifier.sendPurchase call: two int slots, the resumed
 * result and the label.
 */
package pl.pellefen.billing;

import org.json.JSONException;

public final class ConfirmPurchaseContinuation extends a8.c_2 {
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final PremiumVerifier owner;

    public ConfirmPurchaseContinuation(PremiumVerifier owner, a8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) throws JSONException {
        this.result = result;
        // Stores the result, sets the top bit of label, and calls sendPurchase again with null
        // arguments and this object.
        label |= Integer.MIN_VALUE;
        return owner.sendPurchase(null, null, null, null, this);
    }
}
