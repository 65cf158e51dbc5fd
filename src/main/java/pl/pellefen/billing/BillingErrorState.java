package pl.pellefen.billing;

/**
 * A billing state that failed; it overrides the premium flag.
 */
public interface BillingErrorState extends BillingState {
}
