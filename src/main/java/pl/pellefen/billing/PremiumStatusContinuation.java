/*
 * Keeps the state of a suspended PremiumVerifier.verifyPremium call: int, object and long slots,
 * the result and the label.
 */
package pl.pellefen.billing;

public final class PremiumStatusContinuation extends a8.c_2 {
    public int I$0;
    public Object L$0;
    public long J$0;
    public Object result;
    public int label;
    public final PremiumVerifier owner;

    public PremiumStatusContinuation(PremiumVerifier owner, a8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Marks label with its top bit and re-enters verifyPremium with this object.
        label |= Integer.MIN_VALUE;
        return owner.verifyPremium(this);
    }
}
