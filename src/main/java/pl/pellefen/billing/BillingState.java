package pl.pellefen.billing;

/**
 * What the billing check is in, as the screens that combine it with the premium flag read it.
 */
public interface BillingState {
}
