/*
 * Common supertype of the statuses that handleBillingStatus maps to screen items.
 */
package pl.pellefen.billing;

public interface BillingStatus extends BillingState {
}
