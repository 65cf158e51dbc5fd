/*
 * Holds a single BillingStatus in a final field, with no checks.
 */
package pl.pellefen.billing;

public final class BillingStatusState {
    public final BillingStatus status;

    public BillingStatusState(BillingStatus status) {
        this.status = status;
    }
}
